/*
 * Shows a screen with three buttons, each opening a different follow-up activity with the button's
 * label and a fixed code, plus a back control that finishes the screen. The fields below are
 * filled by the binder from their @Bind ids, and clicks on the four listed views reach
 * onViewClicked through it.
 */
package com.renvonia.zhilong.module.home.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;

/*
 * 委托页面
 */


public class EntrustActivity extends BaseActivity {

    /**
     * These fields are null until bind runs and again after unbind, so they should be touched only
     * in between.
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
    @Bind(R.id.rtv_sell)
    RoundTextView rtvSell;
    @Bind(R.id.rtv_buy)
    RoundTextView rtvBuy;
    @Bind(R.id.rtv_rent)
    RoundTextView rtvRent;

    /**
     * Starts the screen with a bare Intent, and no extras are sent, so initView reads none.
     */
    public static void Launch(Context ctx){
        ctx.startActivity(new Intent(ctx,EntrustActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_entrust;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(getString(R.string.title_weituo));
    }

    @Override
    protected void getData() {

    }

    @OnClick({R.id.ll_left, R.id.rtv_sell, R.id.rtv_buy, R.id.rtv_rent})
    public void onViewClicked(View view) {
        // Each button sets its own code: rtv_buy sends "1", rtv_sell "2" and rtv_rent "3", while
        // for ll_left it stays empty and is unused. For example, tapping rtv_buy calls
        // EntrustBuyActivity.Launch with rtvBuy's current text and "1".
        String buysell="";
        switch (view.getId()) {
            case R.id.ll_left:
                baseFinish();
                break;
            case R.id.rtv_sell:
                buysell = "2";
                EntrustSellActivity.Launch(this,rtvSell.getText().toString(),buysell);
                break;
            case R.id.rtv_buy:
                buysell = "1";
                EntrustBuyActivity.Launch(this,rtvBuy.getText().toString(),buysell);
                break;
            case R.id.rtv_rent:
                buysell = "3";
                EntrustRentActivity.Launch(this,rtvRent.getText().toString(),buysell);

                break;
        }
    }
}
