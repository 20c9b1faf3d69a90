/*
 * Drives the account tab: it shows login state from stored preferences, routes taps on its rows to
 * other screens, dialogs or network calls, and refreshes after logout. initView sets the version
 * label once. initData reads the USER_MOBILE and IS_PWD preferences to set the greeting, the login
 * button text and the password row label. It runs on every onResume and on the "refresh_Data" and
 * "refresh_Mine" EventBus strings. onViewClicked dispatches by view id, and four rows require a
 * non-empty token preference before opening their screen. The version check and both agreement
 * rows call OkgoNetwork, and their BeanCallback.onSuccess shows a dialog or opens WebActivity.
 */
package com.renvonia.zhilong.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.renvonia.zhilong.MainActivity;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.bean.CheckVersionBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.login.LoginActivity;
import com.renvonia.zhilong.module.login.bean.ArrangeBean;
import com.renvonia.zhilong.module.mine.act.ChangePwdActivity;
import com.renvonia.zhilong.module.mine.act.MyAttentionHouseActivity;
import com.renvonia.zhilong.module.mine.act.MyDemandActivity;
import com.renvonia.zhilong.module.mine.act.MyOnLineEntrustActivity;
import com.renvonia.zhilong.module.mine.act.MyQrCodeActivity;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.AccUtils;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.utils.UpLoadApkUtil;
import com.renvonia.zhilong.utils.UpdateManager;
import com.renvonia.zhilong.widget.pop.BottomPopupSharelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment {



    /**
     * ButterKnife fills these fields from the layout; they are null before binding and again after
     * onDestroyView unbinds, so any code that touches them must run between those points.
     */
    @Bind(R.id.tv_login_status)
    TextView tvLoginStatus;//登录
    @Bind(R.id.rll_login)
    RoundLinearLayout rllLogin;//登录
    @Bind(R.id.ll_weituo)
    LinearLayout llWeituo;
    @Bind(R.id.ll_zixuanfang)
    LinearLayout llZixuanfang;
    @Bind(R.id.ll_guanzhu)
    LinearLayout llGuanzhu;//关注房源
    @Bind(R.id.ll_need)
    LinearLayout llNeed;//需求
    @Bind(R.id.ll_qrcode)
    LinearLayout llQrcode;//二维码
    @Bind(R.id.ll_share)
    LinearLayout llShare;//分享
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;// 密码
    @Bind(R.id.ll_fuwu)
    LinearLayout llFuwu;//服务协议
    @Bind(R.id.ll_yinsi)
    LinearLayout llYinsi;// 隐私协议
    @Bind(R.id.ll_update)
    LinearLayout llUpdate;//检查更新
    @Bind(R.id.rtv_login)
    RoundTextView rtvLogin;//登录按钮
    @Bind(R.id.tv_pwd)
    TextView tvPwd;// 密码
    @Bind(R.id.tv_banbenhao)
    TextView tvVersion;

    /**
     * The Bundle is empty, and no argument is read anywhere in this class.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData() {

        if(!TextUtils.isEmpty(PreferenceUtil.getPreference_String("USER_MOBILE",""))){
            // The greeting is R.string.ninhao with the stored mobile appended directly, with no
            // separator, and the button then offers logout.
            tvLoginStatus.setText(getString(R.string.ninhao)+PreferenceUtil.getPreference_String("USER_MOBILE",""));
            rtvLogin.setText(getString(R.string.tuichudenglu));
        }else{
            tvLoginStatus.setText(getString(R.string.zhucedenglu));
            rtvLogin.setText(getString(R.string.btn_login));
        }


        // Only the value "1" selects R.string.xiugaimima. Any other value, including a missing one
        // that defaults to "", selects R.string.title_shezhimima.
        String isPwd = PreferenceUtil.getPreference_String("IS_PWD", "");
        if(isPwd.equals("1")){
            tvPwd.setText(R.string.xiugaimima);
        }else{
            tvPwd.setText(R.string.title_shezhimima);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        initData();

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        String versionName = "1.0.5";
        tvVersion.setText("V"+versionName);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.theme_color)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.rll_login, R.id.ll_weituo, R.id.ll_zixuanfang,  R.id.ll_guanzhu, R.id.ll_need, R.id.ll_qrcode, R.id.ll_share, R.id.ll_pwd, R.id.ll_fuwu, R.id.ll_yinsi,R.id.ll_update,R.id.rtv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rll_login:
                // This row acts only when logged out; when USER_MOBILE is set, tapping it does
                // nothing.
                if(TextUtils.isEmpty(PreferenceUtil.getPreference_String("USER_MOBILE",""))){
                    LoginActivity.Launch(mActivity);
                }


                break;
            case R.id.ll_weituo:

                // The token guard is repeated for ll_guanzhu, ll_need and ll_pwd: an empty or
                // missing token shows a toast and opens login, and otherwise the target screen
                // opens.
                if(TextUtils.isEmpty(PreferenceUtil.getPreference_String("token",""))){
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                }else{
                    MyOnLineEntrustActivity.Launch(mActivity);
                }


                break;
            case R.id.ll_zixuanfang:
                ((MainActivity) getActivity()).cutPos(1);
                break;

            case R.id.ll_guanzhu:
                if(TextUtils.isEmpty(PreferenceUtil.getPreference_String("token",""))){
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                }else{
                    MyAttentionHouseActivity.Launch(mActivity);
                }

                break;
            case R.id.ll_need:
                if(TextUtils.isEmpty(PreferenceUtil.getPreference_String("token",""))){
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                }else{
                    MyDemandActivity.Launch(mActivity);
                }


                break;
            case R.id.ll_qrcode:
                openQrCode();
                break;
            case R.id.ll_share:
                // moveUpToKeyboard(false) stops the share popup from moving up when a soft
                // keyboard appears.
                new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupSharelView(mActivity))
                        .show();
                break;
            case R.id.ll_pwd:
                if(TextUtils.isEmpty(PreferenceUtil.getPreference_String("token",""))){
                    ToastUtil.showToast(R.string.qingxiandenglu);
                    LoginActivity.Launch(mActivity);
                }else{
                    String isPwd = PreferenceUtil.getPreference_String("IS_PWD", "");
                    if(isPwd.equals("1")){
                        ChangePwdActivity.Launch(mActivity,isPwd);
                    }else{
                        ChangePwdActivity.Launch(mActivity,isPwd);
                    }
                }
                break;
            case R.id.ll_fuwu:
                getUserArrange();
                break;
            case R.id.ll_yinsi:
                getPrivacyArrange();
                break;

            case R.id.ll_update:
                checkVersion();
                break;
            case R.id.rtv_login:
                // Logged in means a non-empty USER_MOBILE: confirmed logout clears the session
                // through AccUtils and then refreshes. Logged out means the button opens login
                // instead.
                if(!TextUtils.isEmpty(PreferenceUtil.getPreference_String("USER_MOBILE",""))){


                    MessageDialog.show(mActivity, getString(R.string.tishi), getString(R.string.quedingtuichudenglu), getString(R.string.queding), getString(R.string.quxiao))
                            .setButtonOrientation(LinearLayout.HORIZONTAL)
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {


                                    AccUtils.logout(mActivity);

                                    // Posted after logout so that subscribers, including onEvent
                                    // below, refresh from the state logout leaves. onEvent re-runs
                                    // initData, which turns the labels back to their logged-out
                                    // text.
                                    EventBus.getDefault().post("refresh_Data");


                                    return false;
                                }
                            });



                }else{
                    LoginActivity.Launch(mActivity);
                }

                break;
        }
    }

    private void checkVersion() {

        new OkgoNetwork(mActivity).checkVersion(new BeanCallback<CheckVersionBean>(mActivity,CheckVersionBean.class,false) {
            @Override
            public void onSuccess(CheckVersionBean bean, String msg) {

                CheckVersionBean.ResultBean result = bean.getResult();
                String app_upload_decription = result.getApp_upload_decription();
                final String apkUrl = result.getApp_download_url();
                String app_vesion_android = result.getApp_vesion_android();
                String is_force_update = result.getIs_force_update();
                String is_need_update = result.getIs_need_update();


                // hasNewVersion is decided by UpdateManager, which is given the server's Android
                // version string.
                UpdateManager instance = UpdateManager.getInstance(mActivity, app_vesion_android);



                // For example, is_need_update "1", a newer version and is_force_update "1" give a
                // one-button dialog; is_force_update "0" gives an OK/cancel dialog. is_need_update
                // other than "1", or no newer version, gives the toast.
                if(is_need_update.equals("1")){
                    if(instance.hasNewVersion()){
                        if(is_force_update.equals("1")){
                            MessageDialog.show(mActivity, getString(R.string.load_new_version) + app_vesion_android, app_upload_decription,getString(R.string.queding))
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            UpLoadApkUtil.onlyDownload(mActivity, apkUrl);
                                            return false;
                                        }
                                    }).setCancelable(false);
                        }else{
                            MessageDialog.show(mActivity, getString(R.string.is_load_new_version) + app_vesion_android, app_upload_decription, getString(R.string.queding), getString(R.string.quxiao))
                                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                                    .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                        @Override
                                        public boolean onClick(BaseDialog baseDialog, View v) {
                                            UpLoadApkUtil.onlyDownload(mActivity, apkUrl);
                                            return false;
                                        }
                                    });
                        }
                    }else{
                        ToastUtil.showToast("已经是最新版本");
                    }

                }else{
                    ToastUtil.showToast("已经是最新版本");
                }
            }
        });
    }

    private void openQrCode() {
        // An empty string is passed as the second argument to MyQrCodeActivity.
        MyQrCodeActivity.Launch(mActivity,"");
    }

    private void getUserArrange() {
        // Fetches the agreement URL and opens it in WebActivity. getPrivacyArrange below does the
        // same through privacyArrange.
        OkgoNetwork.getStatic(mActivity).userArrange(new BeanCallback<ArrangeBean>(mActivity,ArrangeBean.class,true) {
            @Override
            public void onSuccess(ArrangeBean bean, String msg) {
                String url = bean.getResult().getUrl();
                WebActivity.Launch(mActivity,url);
            }
        });
    }

    private void getPrivacyArrange() {
        OkgoNetwork.getStatic(mActivity).privacyArrange(new BeanCallback<ArrangeBean>(mActivity,ArrangeBean.class,true) {
            @Override
            public void onSuccess(ArrangeBean bean, String msg) {
                String url = bean.getResult().getUrl();
                WebActivity.Launch(mActivity,url);
            }
        });
    }

    @Subscribe
    public void onEvent(String event){
        switch (event){
            case "refresh_Data":
                initData();
                break;
            case "refresh_Mine":
                initData();
                break;

        }

    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }
}
