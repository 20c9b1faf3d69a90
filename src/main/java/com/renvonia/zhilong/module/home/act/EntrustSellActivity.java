/*
 * Collects an entrustment request for a property from a scrolling form, validates it, posts it to
 * the server and then closes. Launch passes a title and an entrust_type through the Intent, and
 * initView reads them and wires handlers that scroll the form down while the lower fields are
 * edited. Clicks arrive in onViewClicked, which requests a verification code, opens one of the two
 * picker popups or calls submit. The popups write their choices into the labels and into the
 * fields that submit later sends. A successful submit posts a refresh event on EventBus before
 * finishing.
 */
package com.renvonia.zhilong.module.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.lxj.xpopup.XPopup;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.base.bean.StringBean;
import com.renvonia.zhilong.http.OkgoNetwork;
import com.renvonia.zhilong.http.callback.BeanCallback;
import com.renvonia.zhilong.module.home.bean.ApartBean;
import com.renvonia.zhilong.utils.KeyboardUtil;
import com.renvonia.zhilong.utils.TimeCount;
import com.renvonia.zhilong.utils.ToastUtil;
import com.renvonia.zhilong.widget.pop.BottomPopupAreaView;
import com.renvonia.zhilong.widget.pop.BottomPopupModelView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EntrustSellActivity extends BaseActivity {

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
    @Bind(R.id.et_name_community)
    EditText etNameCommunity;
    @Bind(R.id.tv_quyu)
    TextView tvQuyu;
    @Bind(R.id.ll_quyu)
    LinearLayout llQuyu;
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.ll_huxing)
    LinearLayout llHuxing;
    @Bind(R.id.et_yusuan)
    EditText etYusuan;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.rtv_submit)
    RoundTextView rtvSubmit;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    private String apartment_name = "不限";
    /**
     * city, area and site are filled only by the area popup callback. They stay empty strings
     * until a choice is made, and submit refuses to send before that.
     */
    private String city = "";
    private String area = "";
    private String site = "";
    /**
     * Read from the Intent in initView and passed unchanged to the entrust request; it is null
     * when the extra was not supplied.
     */
    private String entrust_type;
    String lease = ""; //出租委托的租赁方式
    /**
     * Multiplier applied to the typed price in submit: with 10000, an entry of 3 is sent as 30000.
     */
    int unit = 10000; //价格单位：万元（出租：元/月）

    /**
     * The extra keys "title" and "entrust_type" must match the ones read back in initView.
     */
    public static void Launch(Context context, String title, String entrust_type) {
        Intent intent = new Intent(context, EntrustSellActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("entrust_type", entrust_type);
        context.startActivity(intent);
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_entrust_sell;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        entrust_type = intent.getStringExtra("entrust_type");
        titleBarTitle.setText(title);
        // The hasFocus flag is ignored, so the form scrolls both when this field gains focus and
        // when it loses it.
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollToBottom();
            }
        });
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places the cursor after the scroll is scheduled.
        etCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scrollToBottom();
                return false;
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                scrollToBottom();
            }
        });
    }

    /**
     * Switches the window to pan mode so the keyboard shifts the window instead of resizing it. It
     * then waits 300 ms before scrolling to a y equal to the view's own height, which
     * smoothScrollTo clamps to the farthest reachable offset.
     */
    private void scrollToBottom() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0,scrollView.getHeight());
            }
        },300);
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.ll_left, R.id.tv_get_code, R.id.ll_huxing, R.id.ll_quyu, R.id.rtv_submit})
    public void onViewClicked(View view) {
        // Dispatch is by view id; an id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.tv_get_code:
                // The phone is trimmed, so an entry of only spaces counts as empty and no code
                // request is made.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.ll_huxing:
                // The keyboard is hidden before each picker, so the bottom popup opens with the
                // keyboard closed.
                KeyboardUtil.hideKeyboard(mActivity);
                getModeData();
                break;
            case R.id.ll_quyu:
                KeyboardUtil.hideKeyboard(mActivity);
                getAreaData();
                break;
            case R.id.rtv_submit:
                submit();
                break;
        }
    }

    /**
     * Requests a code for the phone with the "sell" type. Only on success does it start a
     * TimeCount on tvGetCode, set to 60000 ms in 1000 ms steps, and show the server's message. A
     * failed request leaves the button as it was.
     */
    private void getCode(String phone) {
        OkgoNetwork.getStatic(this).sendCode(phone,"sell", new BeanCallback<StringBean>(this, StringBean.class, true) {
            @Override
            public void onSuccess(StringBean bean, String msg) {
                new TimeCount(60000, 1000, tvGetCode).start();
                ToastUtil.showToast(bean.getMsg());
            }
        });
    }




    /**
     * Fetches the list from getApartment with argument 1 and only then opens the picker, so each
     * tap makes a new request. A selection sets apartment_name and replaces the tvHuxing
     * placeholder with the chosen name in the dark text color.
     */
    private void getModeData() {
        new OkgoNetwork(this).getApartment(1, new BeanCallback<ApartBean>(this, ApartBean.class, true) {
            @Override
            public void onSuccess(ApartBean bean, String msg) {
                List<ApartBean.ResultBean> result = bean.getResult();
                new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                        .asCustom(new BottomPopupModelView(mActivity, result, new BottomPopupModelView.OnAreaClickListener() {
                            @Override
                            public void onClick(int position, ApartBean.ResultBean bean) {
                                apartment_name = bean.getApartment_name();
                                tvHuxing.setText(apartment_name);
                                tvHuxing.setTextColor(getResources().getColor(R.color.color_121212));
                            }
                        })).show();
            }
        });

    }


    /**
     * Opens the area picker directly, with no request. The callback stores the three parts
     * separately for submit and shows them joined with no separator, so city A, area B and site C
     * display as ABC.
     */
    private void getAreaData() {
        new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                .asCustom(new BottomPopupAreaView(mActivity, true, new BottomPopupAreaView.OnAreaClickListener() {
                    @Override
                    public void onClick(String city1, String area1, String site1) {
                        city = city1;
                        area = area1;
                        site = site1;
                        tvQuyu.setText(city + area + site);
                        tvQuyu.setTextColor(getResources().getColor(R.color.color_121212));
                    }
                })).show();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: price present, price a whole
     * number, tvHuxing chosen, tvQuyu chosen. The name, phone, code and remark fields are sent
     * trimmed, with no further checks.
     */
    private void submit() {
        String price = etYusuan.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast(R.string.qingshuruqiwangshoujia);
            return;
        }
        int money=0;
        // Integer.valueOf rejects decimals and any non-digit text, so 3.5 shows the amount toast
        // and returns, while 3 becomes 3 * 10000 = 30000.
        try {
            // entered in units of ten thousand
            money = Integer.valueOf(price) * unit;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtil.showToast("请输入正确的金额");
            return;
        }

        // A choice is detected by comparing the label with the placeholder string. The label must
        // therefore start with exactly that text for an unchosen value to be caught.
        if (tvHuxing.getText().toString().equals(getString(R.string.qingxuanzehuxing))) {
            ToastUtil.showToast(getString(R.string.qingxuanzehuxing));
            return;
        }
        if (tvQuyu.getText().toString().equals(getString(R.string.qingxuanzequyu))) {
            ToastUtil.showToast(getString(R.string.qingxuanzequyu));
            return;
        }
        // It is the tvHuxing label text, not apartment_name, that is sent; after a choice, both
        // hold the same name.
        new OkgoNetwork(this).entrust(entrust_type,
                tvHuxing.getText().toString(),
                money+"",
                etName.getText().toString().trim(),//业主姓名
                etPhone.getText().toString().trim(), //业主电话
                etCode.getText().toString().trim(),//验证码
                etRemark.getText().toString().trim(),
                etNameCommunity.getText().toString().trim(),//楼盘名称
                city,
                area,
                site,
                lease,
                new BeanCallback<StringBean>(this, StringBean.class, true) {
                    @Override
                    public void onSuccess(StringBean bean, String msg) {
                        // The refresh event is posted before the activity finishes, so subscribers
                        // to the "refresh_Data" string receive it while this screen is closing.
                        EventBus.getDefault().post("refresh_Data");
                        ToastUtil.showToast(bean.getMsg());
                        baseFinish();
                    }
                });

    }

}
