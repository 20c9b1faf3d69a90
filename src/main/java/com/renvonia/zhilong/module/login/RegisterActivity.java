/*
 * Registration screen where the user enters a mobile number, an SMS code and a password twice, and
 * accepts the user agreement. Every click goes through onViewClicked, which reads the trimmed
 * inputs and dispatches on view id to finish, request a "register" code, open the agreement in
 * WebActivity, or validate and register. A successful registration stores the mobile under
 * "USER_MOBILE_", posts "refresh_Login" so the login fragments can fill in the number, sets
 * RESULT_OK for the caller and finishes. timeCount is shared between getCode and onDestroy.
 */
package com.renvonia.zhilong.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.login.bean.ArrangeBean;
import com.renvonia.zhilong.module.other.WebActivity;
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.TimeCount;
import com.renvonia.zhilong.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.titleBar_btn_back)
    ImageView titleBarBtnBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.titleBar_title)
    TextView titleBarTitle;
    @Bind(R.id.titleBar_right)
    TextView titleBarRight;
    @Bind(R.id.titleBar_right_img)
    ImageView titleBarRightImg;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.et_pwd_first)
    EditText etPwdFirst;
    @Bind(R.id.et_pwd_sec)
    EditText etPwdSec;
    @Bind(R.id.checkbox_yes)
    CheckBox checkboxYes;
    @Bind(R.id.rtv_register)
    RoundTextView rtvRegister;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Stays null until a code request first succeeds, and getCode replaces it after each later
     * success.
     */
    private TimeCount timeCount;

    /**
     * Starts the screen for a result with request code 100. The caller gets RESULT_OK only after
     * the server accepts the registration.
     */
    public static void Launch(Activity activity) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.title_zhuce));
    }

    @OnClick({R.id.ll_left, R.id.rtv_register, R.id.tv_agreement, R.id.tv_get_code})
    public void onViewClicked(View view) {
        // All four inputs are read and trimmed on every click, even back, so input made only of
        // spaces counts as empty below.
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd1 = etPwdFirst.getText().toString().trim();
        String pwd2 = etPwdSec.getText().toString().trim();

        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            // The checks run in a fixed order and stop at the first failure, each showing one
            // toast. For example, with a mobile filled in and a blank code, only the code prompt
            // appears.
            case R.id.rtv_register:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd1)) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                // pwd2 gets no empty check of its own, because pwd1 is already known to be
                // non-empty and the two must be equal.
                if (!pwd1.equals(pwd2)) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }
                if (!checkboxYes.isChecked()) {
                    ToastUtil.showToast("请勾选同意用户服务协议");
                    return;
                }
                // pwd2 is sent, which at this point equals pwd1.
                register(mobile, code, pwd2);
                break;
            case R.id.tv_agreement:
                getUserArrange();
                break;
            // The only check on the mobile before sending a code is that it is non-empty after
            // trimming.
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                getCode(mobile);
                break;
        }
    }

    /*获取用户协议*/
    private void getUserArrange() {
        OkgoNetwork.getStatic(this).userArrange(new BeanCallback<ArrangeBean>(this, ArrangeBean.class, true) {
            @Override
            public void onSuccess(ArrangeBean bean, String msg) {
                // The agreement page URL comes from the response's result and is opened in
                // WebActivity.
                String url = bean.getResult().getUrl();
                WebActivity.Launch(RegisterActivity.this, url);
            }
        });
    }

    /*获取验证码*/
    private void getCode(final String mobile) {
        // The "register" purpose string separates this request from the "login" code request sent
        // by CodeLoginFragment.
        OkgoNetwork.getStatic(this).sendCode(mobile, "register", new BeanCallback<StringBean>(RegisterActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                // The countdown starts on tvGetCode only after the server accepts the request, so
                // a failed send leaves the button as it was.
                timeCount = new TimeCount(60000, 1000, tvGetCode);
                timeCount.start();
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }

    /*注册*/
    private void register(final String mobile, String code, String pwd) {
        OkgoNetwork.getStatic(this).register(mobile, code, pwd, new BeanCallback<StringBean>(RegisterActivity.this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                ToastUtil.showToast(bean.getMsg());
                // The key "USER_MOBILE_" (with the trailing underscore) is the one the login
                // fragments' onEvent reads. It is separate from "USER_MOBILE", which a login
                // writes.
                PreferenceUtil.putString(RegisterActivity.this, "USER_MOBILE_", mobile);
                // The event is posted before the activity finishes, so subscribers can fill in the
                // number while this screen closes.
                EventBus.getDefault().post("refresh_Login");
                // The result must be set before finishing so the caller that used request code 100
                // receives it.
                setResult(RESULT_OK);
                baseFinish();
            }
        });
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null if no code was ever sent. Cancelling it stops further ticks from
        // reaching tvGetCode after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
