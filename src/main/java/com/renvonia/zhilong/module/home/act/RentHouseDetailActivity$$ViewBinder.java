/*
 * Looks up each view that the rent house detail screen uses and stores it in the matching field of
 * the target activity, then clears those fields again on unbind. bind goes through the ids one at
 * a time with the same Finder: findRequiredView fetches a view, castView narrows it to the field's
 * type, and ten clickable views get a debouncing listener that forwards to the target's single
 * onViewClicked(View). Target code can read these fields only after bind and before unbind. unbind
 * only nulls the fields and leaves the listeners on the views.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;

import butterknife.ButterKnife;

import com.renvonia.zhilong.R;

/**
 * T is the concrete activity type, so the binder writes its fields directly; those fields
 * therefore cannot be private.
 */
public class RentHouseDetailActivity$$ViewBinder<T extends com.renvonia.zhilong.module.home.act.RentHouseDetailActivity>  implements ButterKnife.ViewBinder<T> {
     /**
      * target is final because the anonymous click listeners below capture it. source is whatever
      * the Finder can search, such as an Activity or a View root. If any id is missing,
      * findRequiredView throws with the description string; fields assigned before that point keep
      * their new values and later ones stay untouched.
      */
     @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, so each listener must be attached before the next
        // lookup overwrites it, or it would land on the wrong view.
        View view;
        // topView is stored as the plain View with no castView step, so its field accepts any
        // View. The description string only feeds the error message.
        view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.topView = view;
        // castView narrows the found view to the declared type of banner. If the layout holds a
        // different class, it throws with the given description at bind time, not with a
        // ClassCastException at first use.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tl_2, "field 'tl2'");
        target.tl2 = finder.castView(view, R.id.tl_2, "field 'tl2'");
        view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
        // Only the reference is stored; no adapter or layout manager is set on rcvInfo here.
        view = finder.findRequiredView(source, R.id.rcv_info, "field 'rcvInfo'");
        target.rcvInfo = finder.castView(view, R.id.rcv_info, "field 'rcvInfo'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
        // The description names both the field and the method because this one view serves both,
        // so a missing ll_left is reported for both uses at once.
        view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
        target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
        // DebouncingOnClickListener ignores further clicks on any such listener until it
        // re-enables itself on a later pass of the main thread. A fast double tap therefore
        // reaches onViewClicked once. The same listener shape repeats for every clickable view
        // below.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Every clickable view funnels into this one method, so onViewClicked has to branch on
            // p0, for example on p0.getId(), to tell which of the ten views fired.
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.titleBar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'");
        target.titleBarRight = finder.castView(view, R.id.titleBar_right, "field 'titleBarRight'");
        view = finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'");
        target.titleBarRightImg = finder.castView(view, R.id.titleBar_right_img, "field 'titleBarRightImg'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        // The field llTopbar is filled from the id rl_tool. The names differ, and the description
        // uses the field name, so an error names llTopbar.
        view = finder.findRequiredView(source, R.id.rl_tool, "field 'llTopbar'");
        target.llTopbar = finder.castView(view, R.id.rl_tool, "field 'llTopbar'");
        view = finder.findRequiredView(source, R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'");
        target.titleBarBtnBack2 = finder.castView(view, R.id.titleBar_btn_back2, "field 'titleBarBtnBack2'");
        // ll_left2 gets its own listener instance but reaches the same onViewClicked as ll_left,
        // so the handler must tell the two apart by id.
        view = finder.findRequiredView(source, R.id.ll_left2, "field 'llLeft2' and method 'onViewClicked'");
        target.llLeft2 = finder.castView(view, R.id.ll_left2, "field 'llLeft2'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.ll_card1, "field 'llCard1'");
        target.llCard1 = finder.castView(view, R.id.ll_card1, "field 'llCard1'");
        view = finder.findRequiredView(source, R.id.ll_card2, "field 'llCard2'");
        target.llCard2 = finder.castView(view, R.id.ll_card2, "field 'llCard2'");
        // refreshLayout is cast like the rest; if the layout changes its class, this cast fails
        // here at bind time.
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_zujin, "field 'tvZujin'");
        target.tvZujin = finder.castView(view, R.id.tv_zujin, "field 'tvZujin'");
        view = finder.findRequiredView(source, R.id.tv_mianji, "field 'tvMianji'");
        target.tvMianji = finder.castView(view, R.id.tv_mianji, "field 'tvMianji'");
        view = finder.findRequiredView(source, R.id.tv_ruzhu, "field 'tvRuzhu'");
        target.tvRuzhu = finder.castView(view, R.id.tv_ruzhu, "field 'tvRuzhu'");
        view = finder.findRequiredView(source, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
        target.tvChaoxiang = finder.castView(view, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
        view = finder.findRequiredView(source, R.id.tv_louceng, "field 'tvLouceng'");
        target.tvLouceng = finder.castView(view, R.id.tv_louceng, "field 'tvLouceng'");
        view = finder.findRequiredView(source, R.id.tv_chewei, "field 'tvChewei'");
        target.tvChewei = finder.castView(view, R.id.tv_chewei, "field 'tvChewei'");
        view = finder.findRequiredView(source, R.id.tv_dianti, "field 'tvDianti'");
        target.tvDianti = finder.castView(view, R.id.tv_dianti, "field 'tvDianti'");
        view = finder.findRequiredView(source, R.id.tv_yongshui, "field 'tvYongshui'");
        target.tvYongshui = finder.castView(view, R.id.tv_yongshui, "field 'tvYongshui'");
        view = finder.findRequiredView(source, R.id.tv_yongdian, "field 'tvYongdian'");
        target.tvYongdian = finder.castView(view, R.id.tv_yongdian, "field 'tvYongdian'");
        view = finder.findRequiredView(source, R.id.tv_ranqi, "field 'tvRanqi'");
        target.tvRanqi = finder.castView(view, R.id.tv_ranqi, "field 'tvRanqi'");
        view = finder.findRequiredView(source, R.id.tv_cainuan, "field 'tvCainuan'");
        target.tvCainuan = finder.castView(view, R.id.tv_cainuan, "field 'tvCainuan'");
        view = finder.findRequiredView(source, R.id.tv_zuqi, "field 'tvZuqi'");
        target.tvZuqi = finder.castView(view, R.id.tv_zuqi, "field 'tvZuqi'");
        view = finder.findRequiredView(source, R.id.tv_kanfang, "field 'tvKanfang'");
        target.tvKanfang = finder.castView(view, R.id.tv_kanfang, "field 'tvKanfang'");
        view = finder.findRequiredView(source, R.id.tv_weihu_time, "field 'tvWeihuTime'");
        target.tvWeihuTime = finder.castView(view, R.id.tv_weihu_time, "field 'tvWeihuTime'");
        view = finder.findRequiredView(source, R.id.tv_jieshao_detail, "field 'tvJieshaoDetail'");
        target.tvJieshaoDetail = finder.castView(view, R.id.tv_jieshao_detail, "field 'tvJieshaoDetail'");
        view = finder.findRequiredView(source, R.id.tv_feiyong_detail, "field 'tvFeiyongDetail'");
        target.tvFeiyongDetail = finder.castView(view, R.id.tv_feiyong_detail, "field 'tvFeiyongDetail'");
        // cirHead takes whatever type the field declares, so the layout must use that class or a
        // subclass of it.
        view = finder.findRequiredView(source, R.id.cir_head, "field 'cirHead'");
        target.cirHead = finder.castView(view, R.id.cir_head, "field 'cirHead'");
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
        target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
        view = finder.findRequiredView(source, R.id.tv_agent_role, "field 'tvAgentRole'");
        target.tvAgentRole = finder.castView(view, R.id.tv_agent_role, "field 'tvAgentRole'");
        view = finder.findRequiredView(source, R.id.tv_pay_style, "field 'tvPayStyle'");
        target.tvPayStyle = finder.castView(view, R.id.tv_pay_style, "field 'tvPayStyle'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_fuwufei, "field 'tvFuwufei'");
        target.tvFuwufei = finder.castView(view, R.id.tv_fuwufei, "field 'tvFuwufei'");
        view = finder.findRequiredView(source, R.id.tv_zhongjie, "field 'tvZhongjie'");
        target.tvZhongjie = finder.castView(view, R.id.tv_zhongjie, "field 'tvZhongjie'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_yajin, "field 'tvYajin'");
        target.tvYajin = finder.castView(view, R.id.tv_yajin, "field 'tvYajin'");
        // Binding only stores the reference; no method is called on the map view here.
        view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
        // rtv_call and iv_call further down are separate ids that both route to onViewClicked, so
        // the handler sees two distinct ids.
        view = finder.findRequiredView(source, R.id.rtv_call, "field 'rtvCall' and method 'onViewClicked'");
        target.rtvCall = finder.castView(view, R.id.rtv_call, "field 'rtvCall'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.rtv_wechat, "field 'rtvWechat' and method 'onViewClicked'");
        target.rtvWechat = finder.castView(view, R.id.rtv_wechat, "field 'rtvWechat'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        // The five text views from tv_jiaotong to tv_yule are clickable as well as displayed. Each
        // has its own listener instance, but all share the same handler.
        view = finder.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong' and method 'onViewClicked'");
        target.tvJiaotong = finder.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu' and method 'onViewClicked'");
        target.tvJiaoyu = finder.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_yiliao, "field 'tvYiliao' and method 'onViewClicked'");
        target.tvYiliao = finder.castView(view, R.id.tv_yiliao, "field 'tvYiliao'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'onViewClicked'");
        target.tvShenghuo = finder.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_yule, "field 'tvYule' and method 'onViewClicked'");
        target.tvYule = finder.castView(view, R.id.tv_yule, "field 'tvYule'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        // From here to the end of bind, only ivCall gets a listener; the rest are plain lookups.
        view = finder.findRequiredView(source, R.id.tv_agent_reg, "field 'tvAgentReg'");
        target.tvAgentReg = finder.castView(view, R.id.tv_agent_reg, "field 'tvAgentReg'");
        view = finder.findRequiredView(source, R.id.rtv_number, "field 'rtvNumber'");
        target.rtvNumber = finder.castView(view, R.id.rtv_number, "field 'rtvNumber'");
        view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
        target.tvHuxing = finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
        // iv_call is the last view in bind that routes to onViewClicked, the tenth counting
        // ll_left, ll_left2, rtv_call, rtv_wechat and the five text views above.
        view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
        target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
        target.tvZhuangxiu = finder.castView(view, R.id.tv_zhuangxiu, "field 'tvZhuangxiu'");
        view = finder.findRequiredView(source, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
        target.tvXiaoqu = finder.castView(view, R.id.tv_xiaoqu, "field 'tvXiaoqu'");
        view = finder.findRequiredView(source, R.id.tv_mianji2, "field 'tvMianji2'");
        target.tvMianji2 = finder.castView(view, R.id.tv_mianji2, "field 'tvMianji2'");
        view = finder.findRequiredView(source, R.id.tv_fuwu_detail, "field 'tvFuwuDetail'");
        target.tvFuwuDetail = finder.castView(view, R.id.tv_fuwu_detail, "field 'tvFuwuDetail'");
        // tv_pay_style_2 is a separate id from tv_pay_style and fills its own field. Passing
        // tv_pay_style here would leave tvPayStyle and tvPayStyle2 pointing at the same view.
        view = finder.findRequiredView(source, R.id.tv_pay_style_2, "field 'tvPayStyle2'");
        target.tvPayStyle2 = finder.castView(view, R.id.tv_pay_style_2, "field 'tvPayStyle2'");
      }

      /**
       * Nulls each field that bind set, in the same order, dropping the target's references to the
       * views. It does not remove the click listeners, so the views still reach the target through
       * them for as long as the views live. Target code that reads these fields after unbind gets
       * null.
       */
      @Override
      public void unbind(T target) {

          // No lookups happen here, so unbind cannot fail on a missing id. A field added to bind
          // must also be added to this list, or it keeps its view after unbind.
          target.topView = null;
          target.banner = null;
          target.tl2 = null;
          target.flowLayout = null;
          target.rcvInfo = null;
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
          target.llCard2 = null;
          target.refreshLayout = null;
          target.tvName = null;
          target.tvZujin = null;
          target.tvMianji = null;
          target.tvRuzhu = null;
          target.tvChaoxiang = null;
          target.tvLouceng = null;
          target.tvChewei = null;
          target.tvDianti = null;
          target.tvYongshui = null;
          target.tvYongdian = null;
          target.tvRanqi = null;
          target.tvCainuan = null;
          target.tvZuqi = null;
          target.tvKanfang = null;
          target.tvWeihuTime = null;
          target.tvJieshaoDetail = null;
          target.tvFeiyongDetail = null;
          target.cirHead = null;
          target.tvAgentName = null;
          target.tvAgentRole = null;
          target.tvPayStyle = null;
          target.tvMoney = null;
          target.tvFuwufei = null;
          target.tvZhongjie = null;
          target.tvAddress = null;
          target.tvYajin = null;
          // mMapView is cleared like the others; unbind calls nothing on the map view itself.
          target.mMapView = null;
          target.rtvCall = null;
          target.rtvWechat = null;
          target.tvJiaotong = null;
          target.tvJiaoyu = null;
          target.tvYiliao = null;
          target.tvShenghuo = null;
          target.tvYule = null;
          target.tvAgentReg = null;
          target.rtvNumber = null;
          target.tvHuxing = null;
          // ivCall is nulled here, but its listener stays attached to the view, as with every
          // clickable view.
          target.ivCall = null;
          target.tvZhuangxiu = null;
          target.tvXiaoqu = null;
          target.tvMianji2 = null;
          target.tvFuwuDetail = null;
          // The last field cleared matches the last assignment in bind, so the two lists stay in
          // step.
          target.tvPayStyle2 = null;
      }
}
