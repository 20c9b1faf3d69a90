/*
 * Connects a CommunityDetailActivity to its inflated layout. bind looks up each view by resource
 * id through the ButterKnife Finder, casts it to the type of the matching field and stores it on
 * the target. It also attaches debounced click listeners that all forward to the target's
 * onViewClicked. unbind later clears every field that bind assigned. bind has to run after the
 * layout behind source exists, because each lookup is required and fails instead of leaving a
 * field null; the fields hold views only between bind and unbind.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.JudgeNestedScrollView;
import com.youth.banner.Banner;

/**
 * The type parameter lets the same binder serve CommunityDetailActivity or any subclass. Every
 * field and the handler it touches are reached directly on target, so none of them can be private
 * in the activity.
 */
public class CommunityDetailActivity$$ViewBinder<T extends CommunityDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Called with source as the object that owns the view hierarchy, while finder decides how
     * lookups are done on that source. Views are bound in a fixed order, and the first missing or
     * mistyped id aborts the call with an exception, leaving every field after it unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // topView is kept as a plain View, so only the lookup is needed and no castView step; the
        // quoted text serves only to build the error message if the id is absent.
        target.topView = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
        // castView checks the found view against the field's declared type. A layout that puts a
        // different widget under R.id.banner fails here with an error naming field 'banner',
        // instead of failing later at first use.
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.titleBarBtnBack = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // One local is reused for every view that needs both a field and a click listener, so each
        // such block must assign it before the cast and the setOnClickListener that follow.
        View view;
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // DebouncingOnClickListener drops any click that arrives after an earlier click from any
        // debouncing listener and before a runnable posted to the main thread re-enables clicks.
        // For example, two near-simultaneous taps on llLeft and llLeft2 produce one onViewClicked
        // call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this binder calls the same onViewClicked and passes the
                // clicked view, so the handler can tell the sources apart only through that view,
                // for example by its id.
                target.onViewClicked(v);
            }
        });
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'"), R.id.titleBar_right, "field 'titleBarRight'");
        target.titleBarRightImg = finder.castView(finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'"), R.id.titleBar_right_img, "field 'titleBarRightImg'");
        target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
        // Field name and id differ here: llTopbar is filled from R.id.rl_tool. Renaming the field
        // does not change which view it receives, but renaming the id in the layout requires
        // changing it here too.
        target.llTopbar = finder.castView(finder.findRequiredView(source, R.id.rl_tool, "field 'llTopbar'"), R.id.rl_tool, "field 'llTopbar'");
        target.titleBarBtnBack2 = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'"), R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'");
        // llLeft2 is bound with the same pattern as llLeft and reports to the same handler, so
        // that handler has to cover both ids.
        view = finder.findRequiredView(source, R.id.ll_left2, "field 'llLeft2' and method 'onViewClicked'");
        target.llLeft2 = finder.castView(view, R.id.ll_left2, "field 'llLeft2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCard1 = finder.castView(finder.findRequiredView(source, R.id.ll_card1, "field 'llCard1'"), R.id.ll_card1, "field 'llCard1'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.ivAttention = finder.castView(finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention'"), R.id.iv_attention, "field 'ivAttention'");
        target.tvAttentNum = finder.castView(finder.findRequiredView(source, R.id.tv_attent_num, "field 'tvAttentNum'"), R.id.tv_attent_num, "field 'tvAttentNum'");
        // llAttention gets a listener, whereas ivAttention and tvAttentNum, bound just above, are
        // stored as fields only and receive no click handling from this binder.
        view = finder.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
        target.llAttention = finder.castView(view, R.id.ll_attention, "field 'llAttention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvMoney through tvChange are display-only fields bound between the attention group and
        // the llZaishou group, each found, cast and stored with no listener.
        target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tvMonth = finder.castView(finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'");
        target.tvUpDown = finder.castView(finder.findRequiredView(source, R.id.tv_up_down, "field 'tvUpDown'"), R.id.tv_up_down, "field 'tvUpDown'");
        target.tvChange = finder.castView(finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'");
        target.tvZaishou = finder.castView(finder.findRequiredView(source, R.id.tv_zaishou, "field 'tvZaishou'"), R.id.tv_zaishou, "field 'tvZaishou'");
        // llZaishou, llLishi and llZaizu each follow the field bound just before them and get
        // their own listener. That gives three separate click sources that share one handler.
        view = finder.findRequiredView(source, R.id.ll_zaishou, "field 'llZaishou' and method 'onViewClicked'");
        target.llZaishou = finder.castView(view, R.id.ll_zaishou, "field 'llZaishou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLishi = finder.castView(finder.findRequiredView(source, R.id.tv_lishi, "field 'tvLishi'"), R.id.tv_lishi, "field 'tvLishi'");
        view = finder.findRequiredView(source, R.id.ll_lishi, "field 'llLishi' and method 'onViewClicked'");
        target.llLishi = finder.castView(view, R.id.ll_lishi, "field 'llLishi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZaizu = finder.castView(finder.findRequiredView(source, R.id.tv_zaizu, "field 'tvZaizu'"), R.id.tv_zaizu, "field 'tvZaizu'");
        view = finder.findRequiredView(source, R.id.ll_zaizu, "field 'llZaizu' and method 'onViewClicked'");
        target.llZaizu = finder.castView(view, R.id.ll_zaizu, "field 'llZaizu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here through tvAgentRole every view is display-only: each is found, cast to its
        // field type and stored, with no listener attached.
        target.tvJianchengYear = finder.castView(finder.findRequiredView(source, R.id.tv_jiancheng_year, "field 'tvJianchengYear'"), R.id.tv_jiancheng_year, "field 'tvJianchengYear'");
        target.tvChanquanYear = finder.castView(finder.findRequiredView(source, R.id.tv_chanquan_year, "field 'tvChanquanYear'"), R.id.tv_chanquan_year, "field 'tvChanquanYear'");
        target.tvJianzhuleixing = finder.castView(finder.findRequiredView(source, R.id.tv_jianzhuleixing, "field 'tvJianzhuleixing'"), R.id.tv_jianzhuleixing, "field 'tvJianzhuleixing'");
        target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
        target.tvJiaoyi = finder.castView(finder.findRequiredView(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'"), R.id.tv_jiaoyi, "field 'tvJiaoyi'");
        target.tvGongnuan = finder.castView(finder.findRequiredView(source, R.id.tv_gongnuan, "field 'tvGongnuan'"), R.id.tv_gongnuan, "field 'tvGongnuan'");
        target.tvYongdian = finder.castView(finder.findRequiredView(source, R.id.tv_yongdian, "field 'tvYongdian'"), R.id.tv_yongdian, "field 'tvYongdian'");
        target.tvParkNum = finder.castView(finder.findRequiredView(source, R.id.tv_park_num, "field 'tvParkNum'"), R.id.tv_park_num, "field 'tvParkNum'");
        target.tvParkMoney = finder.castView(finder.findRequiredView(source, R.id.tv_park_money, "field 'tvParkMoney'"), R.id.tv_park_money, "field 'tvParkMoney'");
        target.tvRanqi = finder.castView(finder.findRequiredView(source, R.id.tv_ranqi, "field 'tvRanqi'"), R.id.tv_ranqi, "field 'tvRanqi'");
        target.tvYongshui = finder.castView(finder.findRequiredView(source, R.id.tv_yongshui, "field 'tvYongshui'"), R.id.tv_yongshui, "field 'tvYongshui'");
        target.tvRongjilv = finder.castView(finder.findRequiredView(source, R.id.tv_rongjilv, "field 'tvRongjilv'"), R.id.tv_rongjilv, "field 'tvRongjilv'");
        target.tvLvhua = finder.castView(finder.findRequiredView(source, R.id.tv_lvhua, "field 'tvLvhua'"), R.id.tv_lvhua, "field 'tvLvhua'");
        target.tvWuye = finder.castView(finder.findRequiredView(source, R.id.tv_wuye, "field 'tvWuye'"), R.id.tv_wuye, "field 'tvWuye'");
        target.tvWuyefei = finder.castView(finder.findRequiredView(source, R.id.tv_wuyefei, "field 'tvWuyefei'"), R.id.tv_wuyefei, "field 'tvWuyefei'");
        target.tvWuyeMobile = finder.castView(finder.findRequiredView(source, R.id.tv_wuye_mobile, "field 'tvWuyeMobile'"), R.id.tv_wuye_mobile, "field 'tvWuyeMobile'");
        target.tvAddress2 = finder.castView(finder.findRequiredView(source, R.id.tv_address2, "field 'tvAddress2'"), R.id.tv_address2, "field 'tvAddress2'");
        target.tvAgentName = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'"), R.id.tv_agent_name, "field 'tvAgentName'");
        target.tvAgentRole = finder.castView(finder.findRequiredView(source, R.id.tv_agent_role, "field 'tvAgentRole'"), R.id.tv_agent_role, "field 'tvAgentRole'");
        // rtvCall and rtvWechat are two more click sources. Their cast target comes from the
        // declared field types, so changing a field's type changes what castView checks here.
        view = finder.findRequiredView(source, R.id.rtv_call, "field 'rtvCall' and method 'onViewClicked'");
        target.rtvCall = finder.castView(view, R.id.rtv_call, "field 'rtvCall'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rtv_wechat, "field 'rtvWechat' and method 'onViewClicked'");
        target.rtvWechat = finder.castView(view, R.id.rtv_wechat, "field 'rtvWechat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cirHead = finder.castView(finder.findRequiredView(source, R.id.cir_head, "field 'cirHead'"), R.id.cir_head, "field 'cirHead'");
        // mMapView is only looked up, cast and stored; this binder makes no other call on it.
        target.mMapView = finder.castView(finder.findRequiredView(source, R.id.mapview, "field 'mMapView'"), R.id.mapview, "field 'mMapView'");
        // The five views from tv_jiaotong through tv_yule are both stored and clickable, each with
        // its own debounced listener routed to onViewClicked.
        view = finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong' and method 'onViewClicked'");
        target.tvJiaotong = finder.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu' and method 'onViewClicked'");
        target.tvJiaoyu = finder.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yiliao, "field 'tvYiliao' and method 'onViewClicked'");
        target.tvYiliao = finder.castView(view, R.id.tv_yiliao, "field 'tvYiliao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'onViewClicked'");
        target.tvShenghuo = finder.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yule, "field 'tvYule' and method 'onViewClicked'");
        target.tvYule = finder.castView(view, R.id.tv_yule, "field 'tvYule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rtvNumber and tvAgentReg are the last display-only fields in the bind order.
        target.rtvNumber = finder.castView(finder.findRequiredView(source, R.id.rtv_number, "field 'rtvNumber'"), R.id.rtv_number, "field 'rtvNumber'");
        // After tvAgentReg, R.id.iv_call is looked up only to receive a listener. It is never
        // stored in a field, so unbind has nothing to clear for it, and its listener stays
        // attached to that view.
        target.tvAgentReg = finder.castView(finder.findRequiredView(source, R.id.tv_agent_reg, "field 'tvAgentReg'"), R.id.tv_agent_reg, "field 'tvAgentReg'");
        ((View) finder.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind sets every field that bind assigned back to null, in the same order, so the activity
     * stops holding references to its views. Listeners attached in bind are left on their views
     * and are not removed here.
     */
    @Override
    public void unbind(T target) {
        // After this runs, any code in the activity that reads one of these fields, for example
        // from a delayed callback, gets null instead of a view.
        target.topView = null;
        target.banner = null;
        target.scrollView = null;
        target.titleBarBtnBack = null;
        target.llLeft = null;
        target.titleBarTitle = null;
        target.titleBarRight = null;
        target.titleBarRightImg = null;
        target.llRight = null;
        target.llTopbar = null;
        target.titleBarBtnBack2 = null;
        target.llLeft2 = null;
        target.llCard1 = null;
        target.refreshLayout = null;
        target.tvName = null;
        target.tvAddress = null;
        target.ivAttention = null;
        target.tvAttentNum = null;
        target.llAttention = null;
        target.tvMoney = null;
        target.tvMonth = null;
        target.tvUpDown = null;
        target.tvChange = null;
        target.tvZaishou = null;
        target.llZaishou = null;
        target.tvLishi = null;
        target.llLishi = null;
        target.tvZaizu = null;
        target.llZaizu = null;
        target.tvJianchengYear = null;
        target.tvChanquanYear = null;
        target.tvJianzhuleixing = null;
        target.tvCompany = null;
        target.tvJiaoyi = null;
        target.tvGongnuan = null;
        target.tvYongdian = null;
        target.tvParkNum = null;
        target.tvParkMoney = null;
        target.tvRanqi = null;
        target.tvYongshui = null;
        target.tvRongjilv = null;
        target.tvLvhua = null;
        target.tvWuye = null;
        target.tvWuyefei = null;
        target.tvWuyeMobile = null;
        target.tvAddress2 = null;
        target.tvAgentName = null;
        // Each field added to bind needs a matching line in this method, or the activity keeps a
        // reference to that view after unbind.
        target.tvAgentRole = null;
        target.rtvCall = null;
        target.rtvWechat = null;
        target.cirHead = null;
        // Only the reference is cleared here; this binder makes no call on the MapView itself
        // during teardown.
        target.mMapView = null;
        target.tvJiaotong = null;
        target.tvJiaoyu = null;
        target.tvYiliao = null;
        target.tvShenghuo = null;
        target.tvYule = null;
        target.rtvNumber = null;
        // The last field bound is the last one cleared, so this line is where a newly appended
        // field's null assignment belongs.
        target.tvAgentReg = null;
    }
}
