/*
 * Screen for either changing an existing password or setting a first one, chosen by the "isPwd"
 * string extra that Launch puts in the intent. initView reads that extra once, shows or hides the
 * old-password row and picks the title and button text. onViewClicked validates the inputs when
 * the button is tapped. It then calls changePwd, which sends old and new passwords, or setNewPwd,
 * which sends an empty old password. Both send through OkgoNetwork.resetPwd and close the screen
 * after a successful reply.
 */
package com.renvonia.zhilong.module.mine.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.renvonia.zhilong.utils.PreferenceUtil;
import com.renvonia.zhilong.utils.ToastUtil;

public class ChangePwdActivity extends BaseActivity {
    /**
     * These fields stay package-visible so the binder in this package can assign and null them
     * directly.
     */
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
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.ll_tool)
    LinearLayout llTool;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_sec_pwd)
    EditText etSecPwd;
    @Bind(R.id.rtv_change)
    RoundTextView rtvChange;
    @Bind(R.id.ll_old)
    LinearLayout llOld;

    /**
     * Copy of the launch extra. The value "1" selects change mode, and any other value selects set
     * mode.
     */
    private String isPwd;

    /**
     * Callers pass "1" to change an existing password. Any other string opens the set-password
     * form.
     */
    public static void Launch(Context context, String isPwd) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        intent.putExtra("isPwd", isPwd);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // isPwd is read once here and reused by onViewClicked, so the mode cannot change while the
        // screen is open.
        isPwd = getIntent().getStringExtra("isPwd");
        if (isPwd.equals("1")) {
            llOld.setVisibility(View.VISIBLE);
            titleBarTitle.setText(getString(R.string.title_xiugaimima));
            rtvChange.setText(getString(R.string.querenxiugai));
        } else {
            llOld.setVisibility(View.GONE);
            titleBarTitle.setText(getString(R.string.title_shezhimima));
            rtvChange.setText(getString(R.string.queren));
        }

    }

    @Override
    protected void getData() {

    }

    /**
     * Receives both bound clicks and branches on the view id.
     */
    @OnClick({R.id.ll_left, R.id.rtv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rtv_change:
                // The match check runs before the empty checks. For example, new "abc" and confirm
                // " abc" both trim to "abc" and pass. Two empty fields also pass here and are then
                // stopped by the empty-field toasts below.
                if (etNewPwd.getText().toString().trim().equals(etSecPwd.getText().toString().trim())) {
                    if (isPwd.equals("1")) {
                        // In change mode the old password is checked first, so with all fields
                        // blank the user sees the old-password prompt.
                        if (TextUtils.isEmpty(etOldPwd.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.qingshurujiumima));
                            return;
                        }
                        if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.qingshuruxinmima));
                            return;
                        }
                        if (TextUtils.isEmpty(etSecPwd.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.qingzaicishurumima));
                            return;
                        }
                        changePwd();
                    } else {
                        if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.qingshuruxinmima));
                            return;
                        }
                        if (TextUtils.isEmpty(etSecPwd.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.qingzaicishurumima));
                            return;
                        }
                        setNewPwd();
                    }
                } else {
                    // A mismatch shows this toast whatever the mode, and the other fields are
                    // never checked.
                    ToastUtil.showToast(R.string.pass_no_same);
                }

                break;
        }
    }

    /**
     * Sends an empty string as the old password together with the trimmed new one.
     */
    private void setNewPwd() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(ChangePwdActivity.this);
        okgoNetwork.resetPwd("", etNewPwd.getText().toString().trim(), new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean stringBean, String s) {
                ToastUtil.showToast(stringBean.getMsg());
                // The preference "IS_PWD" is set to "1" only after the server reports success,
                // recording that an account password now exists.
                PreferenceUtil.setPreference_String("IS_PWD", "1");
                baseFinish();
            }
        });
    }

    /**
     * Sends the trimmed old and new passwords. On success it shows the server's message and closes
     * the screen, but unlike setNewPwd it leaves the stored preference untouched.
     */
    private void changePwd() {
        OkgoNetwork okgoNetwork = new OkgoNetwork(ChangePwdActivity.this);
        okgoNetwork.resetPwd(etOldPwd.getText().toString().trim(), etNewPwd.getText().toString().trim(), new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean stringBean, String s) {
                ToastUtil.showToast(stringBean.getMsg());
                baseFinish();
            }
        });
    }
}
