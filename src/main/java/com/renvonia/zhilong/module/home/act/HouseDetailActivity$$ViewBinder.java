/*
 * Wires the views of the house detail screen into a HouseDetailActivity for ButterKnife. bind
 * looks up each view by resource ID in source through the supplied finder, casts it to the field's
 * declared type and stores it on target. It also attaches a debouncing click listener to 15 of
 * those views, and each listener forwards the click to the activity's onViewClicked. unbind sets
 * all 59 fields back to null. The two methods work as a pair: bind must run after the layout
 * exists in source, and unbind after the views are no longer used, so the activity stops holding
 * them.
 */
package com.renvonia.zhilong.module.home.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.JudgeNestedScrollView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;
import com.youth.banner.Banner;

/**
 * The type parameter lets this binder serve HouseDetailActivity or any subclass, since every field
 * and onViewClicked is reached through T. ButterKnife finds this class by the activity's class
 * name followed by $$ViewBinder, so the two names must stay in step.
 */
public class HouseDetailActivity$$ViewBinder<T extends HouseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched, such as the activity or an inflated root view, and finder knows
   * how to search that kind of object. finder and target are final because the anonymous click
   * listeners below capture target. Lookups run in a fixed order; if one throws, binding stops
   * there, and the fields assigned before it stay set while the later ones stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each value lives only until the next
    // findRequiredView replaces it. Each listener must therefore be attached right after its own
    // lookup, before view is reassigned.
    View view;
    // findRequiredView throws when the ID is absent from source, and the quoted text goes into the
    // error message to name the field that could not be bound. castView likewise throws, with the
    // same text, if the found view is not a Banner.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tl_2, "field 'tabLayout_2'");
    target.tabLayout_2 = (SegmentTabLayout) finder.castView(view, R.id.tl_2, "field 'tabLayout_2'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = (ImageView) finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The description names the method as well as the field because this view is also a click
    // source. The cast runs before the listener is set, so a view of the wrong type fails before
    // any listener is attached.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener calls doClick only while a flag shared by all its instances is
    // set. It clears the flag on a click and sets it again on the next main-thread message, so a
    // second tap in the same frame is dropped, on this view or on any other bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same onViewClicked with the clicked view
        // as its only argument. The activity therefore has to tell the sources apart from that
        // view, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'");
    target.titleBarRight = (TextView) finder.castView(view, R.id.titleBar_right, "field 'titleBarRight'");
    view = finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'");
    target.titleBarRightImg = (ImageView) finder.castView(view, R.id.titleBar_right_img, "field 'titleBarRightImg'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    // topView skips castView because findRequiredView already returns a View and the field accepts
    // it as is.
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = view;
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
    target.flowLayout = (FlowTagLayout) finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = (RecyclerView) finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (JudgeNestedScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The field llTopbar is bound to the ID rl_tool; only the ID decides which view is found, so
    // renaming either side means changing this pair together.
    view = finder.findRequiredView(source, R.id.rl_tool, "field 'llTopbar'");
    target.llTopbar = (RelativeLayout) finder.castView(view, R.id.rl_tool, "field 'llTopbar'");
    view = finder.findRequiredView(source, R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'");
    target.titleBarBtnBack2 = (ImageView) finder.castView(view, R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'");
    // ll_left2 gets its own listener instance, but it shares the one handler with ll_left, so both
    // back areas reach onViewClicked the same way.
    view = finder.findRequiredView(source, R.id.ll_left2, "field 'llLeft2' and method 'onViewClicked'");
    target.llLeft2 = (LinearLayout) finder.castView(view, R.id.ll_left2, "field 'llLeft2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xiaoqu, "field 'llXiaoqu' and method 'onViewClicked'");
    target.llXiaoqu = (LinearLayout) finder.castView(view, R.id.ll_xiaoqu, "field 'llXiaoqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_card1, "field 'llCard1'");
    target.llCard1 = (LinearLayout) finder.castView(view, R.id.ll_card1, "field 'llCard1'");
    view = finder.findRequiredView(source, R.id.rll_duibi, "field 'rllDuibi' and method 'onViewClicked'");
    target.rllDuibi = (RoundLinearLayout) finder.castView(view, R.id.rll_duibi, "field 'rllDuibi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // The fields from tv_name through tv_jieshao_detail are plain lookups with no listeners. Each
    // one is still required, so the layout must contain every one of these IDs or binding stops at
    // the first missing one.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_shoujia, "field 'tvShoujia'");
    target.tvShoujia = (TextView) finder.castView(view, R.id.tv_shoujia, "field 'tvShoujia'");
    view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
    target.tvHuxing = (TextView) finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
    view = finder.findRequiredView(source, R.id.tv_mianji, "field 'tvMianji'");
    target.tvMianji = (TextView) finder.castView(view, R.id.tv_mianji, "field 'tvMianji'");
    view = finder.findRequiredView(source, R.id.tv_danjia, "field 'tvDanjia'");
    target.tvDanjia = (TextView) finder.castView(view, R.id.tv_danjia, "field 'tvDanjia'");
    view = finder.findRequiredView(source, R.id.tv_guapai, "field 'tvGuapai'");
    target.tvGuapai = (TextView) finder.castView(view, R.id.tv_guapai, "field 'tvGuapai'");
    view = finder.findRequiredView(source, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
    target.tvChaoxiang = (TextView) finder.castView(view, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
    view = finder.findRequiredView(source, R.id.tv_louceng, "field 'tvLouceng'");
    target.tvLouceng = (TextView) finder.castView(view, R.id.tv_louceng, "field 'tvLouceng'");
    view = finder.findRequiredView(source, R.id.tv_louxing, "field 'tvLouxing'");
    target.tvLouxing = (TextView) finder.castView(view, R.id.tv_louxing, "field 'tvLouxing'");
    view = finder.findRequiredView(source, R.id.tv_dianti, "field 'tvDianti'");
    target.tvDianti = (TextView) finder.castView(view, R.id.tv_dianti, "field 'tvDianti'");
    view = finder.findRequiredView(source, R.id.tv_zhuangshi, "field 'tvZhuangshi'");
    target.tvZhuangshi = (TextView) finder.castView(view, R.id.tv_zhuangshi, "field 'tvZhuangshi'");
    view = finder.findRequiredView(source, R.id.tv_niandai, "field 'tvNiandai'");
    target.tvNiandai = (TextView) finder.castView(view, R.id.tv_niandai, "field 'tvNiandai'");
    view = finder.findRequiredView(source, R.id.tv_yongtu, "field 'tvYongtu'");
    target.tvYongtu = (TextView) finder.castView(view, R.id.tv_yongtu, "field 'tvYongtu'");
    view = finder.findRequiredView(source, R.id.tv_quanshu, "field 'tvQuanshu'");
    target.tvQuanshu = (TextView) finder.castView(view, R.id.tv_quanshu, "field 'tvQuanshu'");
    view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    target.tvXiaoqu = (TextView) finder.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
    view = finder.findRequiredView(source, R.id.tv_qita, "field 'tvQita'");
    target.tvQita = (TextView) finder.castView(view, R.id.tv_qita, "field 'tvQita'");
    view = finder.findRequiredView(source, R.id.tv_bianhao, "field 'tvBianhao'");
    target.tvBianhao = (TextView) finder.castView(view, R.id.tv_bianhao, "field 'tvBianhao'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = (TextView) finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.tv_jieshao_detail, "field 'tvJieshaoDetail'");
    target.tvJieshaoDetail = (TextView) finder.castView(view, R.id.tv_jieshao_detail, "field 'tvJieshaoDetail'");
    // ll_other is both a stored field and a click source, bound the same way as the other
    // clickable layouts above.
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = (LinearLayout) finder.castView(view, R.id.ll_other, "field 'llOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cirHead is cast to the app's own CustomCircleImageView. The layout must declare that class,
    // and not a plain ImageView, for castView to succeed.
    view = finder.findRequiredView(source, R.id.cir_head, "field 'cirHead'");
    target.cirHead = (CustomCircleImageView) finder.castView(view, R.id.cir_head, "field 'cirHead'");
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentName = (TextView) finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
    view = finder.findRequiredView(source, R.id.tv_agent_role, "field 'tvAgentRole'");
    target.tvAgentRole = (TextView) finder.castView(view, R.id.tv_agent_role, "field 'tvAgentRole'");
    // rtv_call and rtv_wechat are both RoundTextView click sources. Each has its own debouncing
    // listener, and both end in the shared onViewClicked.
    view = finder.findRequiredView(source, R.id.rtv_call, "field 'rtvCall' and method 'onViewClicked'");
    target.rtvCall = (RoundTextView) finder.castView(view, R.id.rtv_call, "field 'rtvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_wechat, "field 'rtvWechat' and method 'onViewClicked'");
    target.rtvWechat = (RoundTextView) finder.castView(view, R.id.rtv_wechat, "field 'rtvWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvIscollect is bound for display only; clicks come from ll_add_collect just below, which is
    // cast to RoundLinearLayout and not to a plain LinearLayout.
    view = finder.findRequiredView(source, R.id.tv_iscollect, "field 'tvIscollect'");
    target.tvIscollect = (TextView) finder.castView(view, R.id.tv_iscollect, "field 'tvIscollect'");
    view = finder.findRequiredView(source, R.id.ll_add_collect, "field 'llAddCollect' and method 'onViewClicked'");
    target.llAddCollect = (RoundLinearLayout) finder.castView(view, R.id.ll_add_collect, "field 'llAddCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rll_jisuan, "field 'rllJisuan' and method 'onViewClicked'");
    target.rllJisuan = (RoundLinearLayout) finder.castView(view, R.id.rll_jisuan, "field 'rllJisuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding only stores the MapView reference; this binder calls no MapView method.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map_view, "field 'mMapView'");
    // The five IDs from tv_jiaotong to tv_yule are each both a display field and a click source.
    // Each has its own listener that forwards to onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong' and method 'onViewClicked'");
    target.tvJiaotong = (TextView) finder.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu' and method 'onViewClicked'");
    target.tvJiaoyu = (TextView) finder.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yiliao, "field 'tvYiliao' and method 'onViewClicked'");
    target.tvYiliao = (TextView) finder.castView(view, R.id.tv_yiliao, "field 'tvYiliao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'onViewClicked'");
    target.tvShenghuo = (TextView) finder.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yule, "field 'tvYule' and method 'onViewClicked'");
    target.tvYule = (TextView) finder.castView(view, R.id.tv_yule, "field 'tvYule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_map, "field 'rlMap'");
    target.rlMap = (RelativeLayout) finder.castView(view, R.id.rl_map, "field 'rlMap'");
    // ivCall is the last click source bound. Like the others, it is cast before its listener is
    // attached.
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = (ImageView) finder.castView(view, R.id.iv_call, "field 'ivCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcvHor, rtvNumber and tvAgentReg end binding without listeners. Adding a new view means
    // adding its lookup here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.rcv_hor, "field 'rcvHor'");
    target.rcvHor = (RecyclerView) finder.castView(view, R.id.rcv_hor, "field 'rcvHor'");
    view = finder.findRequiredView(source, R.id.rtv_number, "field 'rtvNumber'");
    target.rtvNumber = (RoundTextView) finder.castView(view, R.id.rtv_number, "field 'rtvNumber'");
    view = finder.findRequiredView(source, R.id.tv_agent_reg, "field 'tvAgentReg'");
    target.tvAgentReg = (TextView) finder.castView(view, R.id.tv_agent_reg, "field 'tvAgentReg'");
  }

  /**
   * Reverses bind by setting each field to null, so the activity no longer references the views
   * after they go away. It neither detaches the click listeners nor touches the views themselves,
   * and it expects the same set of fields that bind assigns.
   */
  @Override
  public void unbind(T target) {
    // Each assignment is independent, so their order has no effect; what matters is that every
    // field set in bind is cleared here.
    target.banner = null;
    target.tabLayout_2 = null;
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.topView = null;
    target.flowLayout = null;
    target.rcv = null;
    target.scrollView = null;
    target.llTopbar = null;
    target.titleBarBtnBack2 = null;
    target.llLeft2 = null;
    target.llXiaoqu = null;
    target.llCard1 = null;
    target.rllDuibi = null;
    target.refreshLayout = null;
    target.tvName = null;
    target.tvShoujia = null;
    target.tvHuxing = null;
    target.tvMianji = null;
    target.tvDanjia = null;
    target.tvGuapai = null;
    target.tvChaoxiang = null;
    target.tvLouceng = null;
    target.tvLouxing = null;
    target.tvDianti = null;
    target.tvZhuangshi = null;
    target.tvNiandai = null;
    target.tvYongtu = null;
    target.tvQuanshu = null;
    target.tvXiaoqu = null;
    target.tvQita = null;
    target.tvBianhao = null;
    target.tvAddress = null;
    target.tvSchool = null;
    target.tvJieshaoDetail = null;
    target.llOther = null;
    target.cirHead = null;
    target.tvAgentName = null;
    target.tvAgentRole = null;
    target.rtvCall = null;
    target.rtvWechat = null;
    target.tvIscollect = null;
    target.llAddCollect = null;
    target.rllJisuan = null;
    target.mMapView = null;
    target.tvJiaotong = null;
    target.tvJiaoyu = null;
    target.tvYiliao = null;
    target.tvShenghuo = null;
    target.tvYule = null;
    target.rlMap = null;
    target.ivCall = null;
    target.rcvHor = null;
    target.rtvNumber = null;
    // A field added to bind but left out here would keep its view referenced after unbind returns.
    target.tvAgentReg = null;
  }
}
