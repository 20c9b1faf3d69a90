/*
 * Login by mobile number and SMS code. onViewClicked reads the trimmed mobile and code and
 * dispatches on view id: get-code sends a "login" code request and starts a countdown, register
 * opens RegisterActivity, and login calls directLogin. A successful login writes the token, phone,
 * IS_PWD and ADMIN_ID to preferences, posts "refresh_Data" and finishes the host activity. onEvent
 * fills in the mobile field when RegisterActivity posts "refresh_Login".
 */
package com.renvonia.zhilong.module.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseFragment;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.login.RegisterActivity;
import com.renvonia.zhilong.module.login.bean.LoginBean;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.TimeCount;
import com.renvonia.zhilong.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CodeLoginFragment extends BaseFragment {

    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.rtv_login)
    RoundTextView rtvLogin;

    /**
     * Stays null until a code request succeeds, and is cancelled in onDestroyView.
     */
    private TimeCount timeCount;

    /**
     * The arguments bundle is empty, so every instance starts the same way.
     */
    public static CodeLoginFragment newInstance() {
        CodeLoginFragment fragment = new CodeLoginFragment();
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
        return R.layout.fragment_code_login;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here, when the view is destroyed, keeps the timer from updating tvGetCode
        // after its views are gone. The null check covers the case where no code was ever sent.
        super.onDestroyView();
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.rtv_login})
    public void onViewClicked(View view) {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The mobile must be non-empty after trimming before a code is requested.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                getCode(mobile);
                break;
            case R.id.tv_register:
                RegisterActivity.Launch(mActivity);
                break;
            case R.id.rtv_login:
                // Unlike get-code, login sends the mobile and code as typed, and the server's
                // reply decides the outcome.
                Codelogin(mobile, code);
                break;
        }
    }

    /*免密登录*/
    private void Codelogin(String mobile, String code) {
        OkgoNetwork okgoNetwork = new OkgoNetwork(mActivity);
        okgoNetwork.directLogin(mobile, code, new BeanCallback<LoginBean>(mActivity, LoginBean.class, true) {
            @Override
            public void onSuccess(LoginBean bean, String msg) {
                // The phone is stored under "USER_MOBILE", without an underscore, while onEvent
                // reads "USER_MOBILE_", the key written by RegisterActivity.
                PreferenceUtil.setPreference_String("token", bean.getResult().getToken());
                PreferenceUtil.setPreference_String("USER_MOBILE", bean.getResult().getPhone());
                PreferenceUtil.setPreference_String("IS_PWD", bean.getResult().getIs_pwd());
                PreferenceUtil.setPreference_String("ADMIN_ID", bean.getResult().getAdmin_id());
                // "refresh_Data" is posted before the host activity finishes, so other subscribers
                // can reload with the new token.
                EventBus.getDefault().post("refresh_Data");
                ToastUtil.showToast(bean.getMsg());
                mActivity.baseFinish();
            }
        });
    }

    /*获取验证码*/
    private void getCode(final String mobile) {
        OkgoNetwork.getStatic(mActivity).sendCode(mobile, "login", new BeanCallback<StringBean>(mActivity, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // As in registration, the countdown on tvGetCode starts only after the server
                // accepts the "login" code request.
                timeCount = new TimeCount(60000, 1000, tvGetCode);
                timeCount.start();
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }

    @Subscribe
    public void onEvent(String message) {
        // Any other posted string matches no case and is ignored. If nothing is stored under the
        // key, the field is set to "".
        switch (message) {
            case "refresh_Login":
                etMobile.setText(PreferenceUtil.getString(mActivity, "USER_MOBILE_", ""));
                break;
        }
    }
}
