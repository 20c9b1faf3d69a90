/*
 * Login by mobile number and password. onViewClicked reads both inputs trimmed and either opens
 * RegisterActivity or calls login on a new OkgoNetwork. A successful login writes the token,
 * phone, IS_PWD and ADMIN_ID to preferences, posts "refresh_Data" and finishes the host activity.
 * onEvent fills in the mobile field with the number RegisterActivity saved.
 */
package com.renvonia.zhilong.module.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.login.RegisterActivity;
import com.renvonia.zhilong.module.login.bean.LoginBean;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PwdLoginFragment extends BaseFragment {


    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.rtv_login)
    RoundTextView rtvLogin;

    public static PwdLoginFragment newInstance() {
        PwdLoginFragment fragment = new PwdLoginFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pwd_login;
    }

    @OnClick({R.id.tv_register, R.id.rtv_login})
    public void onViewClicked(View view) {
        // Both inputs are trimmed and sent without local checks, so spaces around a password are
        // removed before it is sent.
        String mobile = etMobile.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_register:
                RegisterActivity.Launch(mActivity);
                break;
            case R.id.rtv_login:
                pwdLogin(mobile, pwd);
                break;
        }
    }

    /*密码登录*/
    private void pwdLogin(String mobile, String pwd) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        // The success handler stores the same four keys as the SMS login, so the rest of the app
        // cannot tell which way the user logged in.
        okgoNetwork.login(mobile, pwd, new BeanCallback<LoginBean>(mActivity, LoginBean.class, true) {
            @Override
            public void onSuccess(LoginBean bean, String msg) {
                PreferenceUtil.setPreference_String("token", bean.getResult().getToken());
                PreferenceUtil.setPreference_String("USER_MOBILE", bean.getResult().getPhone());
                PreferenceUtil.setPreference_String("IS_PWD", bean.getResult().getIs_pwd());
                PreferenceUtil.setPreference_String("ADMIN_ID", bean.getResult().getAdmin_id());
                // The event is posted before finishing so subscribers can reload with the new
                // token.
                EventBus.getDefault().post("refresh_Data");
                ToastUtil.showToast(bean.getMsg());
                mActivity.baseFinish();
            }
        });
    }

    @Subscribe
    public void onEvent(String message) {
        // Only "refresh_Login" is handled. It reads "USER_MOBILE_", the key RegisterActivity
        // writes, and falls back to "" when nothing is stored.
        switch (message) {
            case "refresh_Login":
                etMobile.setText(PreferenceUtil.getString(mActivity, "USER_MOBILE_", ""));
                break;
        }
    }
}
