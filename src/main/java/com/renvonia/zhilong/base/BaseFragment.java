/*
 * Base for fragments: onCreateView inflates the subclass layout, binds its views and registers
 * with EventBus, then runs initView and initData. onDestroyView unbinds the views and unregisters.
 * onAttach stores the host, which must be a BaseActivity, and ImmersionFragment calls
 * initImmersionBar for status bar styling.
 */
package com.renvonia.zhilong.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionFragment;
import com.renvonia.zhilong.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends ImmersionFragment {
    protected abstract int getLayout();

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initData();

    protected BaseActivity mActivity;
    private Dialog loadingDialog;
    protected View inflate;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container does not supply the root's layout params.
        inflate = inflater.inflate(getLayout(), null);
        //黄油刀绑定view
        ButterKnife.bind(this, inflate);
        // Registered on every view creation; the isRegistered check in onDestroyView keeps the
        // unregister balanced.
        EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initData();
        return inflate;
    }

    /**
     * 取LayoutInflater（support库25没有无参的getLayoutInflater）
     */
    public LayoutInflater getLayoutInflater() {
        // Relies on mActivity, so it only works after onAttach.
        return LayoutInflater.from(mActivity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity throws ClassCastException here.
        mActivity = (BaseActivity) context;
    }


    @Override
    public void initImmersionBar() {
        //所有子类都将继承这些相同的属性
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //修改这个字段可以控制顶部文字状态栏的字体和前景色
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        //注销EventBus:
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * EventBus消息订阅处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChangeEvent(NetworkChangeEvent event) {
    }

    private void hasNetWork(boolean connected) {

    }
}
