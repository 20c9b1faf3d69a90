/*
 * Shows read-only details from a HouseDetailBean.ResultBean handed over through Launch. initView
 * sets the title, takes the bean out of the intent and copies sixteen of its fields into matching
 * TextViews. Nothing is fetched from the network, so getData stays empty.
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

import com.renvonia.zhilong.R;
import com.renvonia.zhilong.base.BaseActivity;
import com.renvonia.zhilong.module.home.bean.HouseDetailBean;

/**
 * Description: <房屋其它信息><br>
 */
public class OtherInfoActivity extends BaseActivity {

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
    @Bind(R.id.tv_huxing)
    TextView tvHuxing;
    @Bind(R.id.tv_mianji)
    TextView tvMianji;
    @Bind(R.id.tv_taonei)
    TextView tvTaonei;
    @Bind(R.id.tv_jigou)
    TextView tvJigou;
    @Bind(R.id.tv_bili)
    TextView tvBili;
    @Bind(R.id.tv_gongnuan)
    TextView tvGongnuan;
    @Bind(R.id.tv_nianxian)
    TextView tvNianxian;
    @Bind(R.id.tv_jiaoyi)
    TextView tvJiaoyi;
    @Bind(R.id.tv_fangwunianxian)
    TextView tvFangwunianxian;
    @Bind(R.id.tv_yongtu)
    TextView tvYongtu;
    @Bind(R.id.tv_quanshu)
    TextView tvQuanshu;
    @Bind(R.id.tv_suoyou)
    TextView tvSuoyou;
    @Bind(R.id.tv_diya)
    TextView tvDiya;
    @Bind(R.id.tv_chanfangben)
    TextView tvChanfangben;
    @Bind(R.id.tv_bianhao)
    TextView tvBianhao;
    @Bind(R.id.tv_tudi)
    TextView tvTudi;
    /**
     * Set once in initView from the intent; the screen has no other source of data.
     */
    private HouseDetailBean.ResultBean result;

    /**
     * The bean is stored under "result" and read back with getSerializableExtra under the same
     * key, so it must travel as a Serializable extra.
     */
    public static void Launch(Context context, HouseDetailBean.ResultBean resultBean) {
        Intent intent = new Intent(context, OtherInfoActivity.class);
        intent.putExtra("result", resultBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBarTitle.setText(R.string.fangyuanjieshao);

        // The screen must be started through Launch, because result is used below without a null
        // check and a missing extra stops initView at the first setText.
        result = (HouseDetailBean.ResultBean) getIntent().getSerializableExtra("result");

        // Each value goes into its view unformatted, so any units must already be in the bean's
        // text; a null string shows as empty text.
        tvHuxing.setText(result.getApartment_name());  //户型
        tvMianji.setText(result.getBuild_area());  //面积
        tvTaonei.setText(result.getHouse_area());  //套内面积
        tvJigou.setText(result.getStructure());  //结构
        tvBili.setText(result.getRatio()); //比例
        tvGongnuan.setText(result.getHeating());  //供暖
        tvNianxian.setText(result.getRight_years());  //使用年限
        tvJiaoyi.setText(result.getLast_time()); //上次交易时间
        tvFangwunianxian.setText(result.getHouse_years());  //房屋年限
        tvYongtu.setText(result.getUse());  //用途
        tvQuanshu.setText(result.getOwnership()); //权属
        tvSuoyou.setText(result.getOwn());  //所有权
        tvDiya.setText(result.getMortgage_info()); //抵押状态信息
        tvChanfangben.setText(result.getSpare_parts());  //产权备注
        tvBianhao.setText(result.getVillage_num()); //小区编号
        tvTudi.setText(result.getLand_age());  //土地使用年限

    }

    /**
     * Nothing to load, since all content arrives in the intent extra.
     */
    @Override
    protected void getData() {

    }


    /**
     * The back area in the title bar closes this screen through the base class's finish helper.
     */
    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        baseFinish();
    }
}
