/*
 * Connects CompareHouseActivity to its inflated layout. bind looks up each view by resource id in
 * source through the finder, casts it to the field's declared type and stores it on the target.
 * unbind later sets every one of those fields back to null. Most fields come in pairs ending in 1
 * and 2, each bound to its own id, so the two sides of the layout are filled separately. Only
 * ll_left gets a click listener, which forwards to the target's no-argument onViewClicked, and the
 * fields are usable only after bind and before unbind.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.widget.CircleImageView;
import com.renvonia.zhilong.widget.CustomCircleImageView;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;

/**
 * T may be CompareHouseActivity or a subclass, and every field written below must be visible from
 * this package, so none of them can be private.
 */
public class CompareHouseActivity$$ViewBinder<T extends CompareHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is missing from source, and the quoted description goes
    // into the error. castView throws when the view is not of the field's type. A layout change
    // that drops or retypes a view therefore fails here at bind time rather than later.
    target.titleBarBtnBack = finder.castView(finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'"), R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // Holds a view that needs both a field and a listener, so the same instance is cast into the
    // field and also given the listener.
    View view;
    // The description names both the field and the method, so a missing ll_left reports both uses
    // in the error.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, and target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed, because this activity's handler takes no arguments, unlike
        // EntrustActivity's, which switches on the clicked view.
        target.onViewClicked();
      }
    });
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.titleBar_title, "field 'titleBarTitle'"), R.id.titleBar_title, "field 'titleBarTitle'");
    target.titleBarRight = finder.castView(finder.findRequiredView(source, R.id.titleBar_right, "field 'titleBarRight'"), R.id.titleBar_right, "field 'titleBarRight'");
    target.titleBarRightImg = finder.castView(finder.findRequiredView(source, R.id.titleBar_right_img, "field 'titleBarRightImg'"), R.id.titleBar_right_img, "field 'titleBarRightImg'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    // viewLine is declared as a plain View, so the found view is stored as is with no cast.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTool = finder.castView(finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'"), R.id.ll_tool, "field 'llTool'");
    target.cciv1 = finder.castView(finder.findRequiredView(source, R.id.cciv_1, "field 'cciv1'"), R.id.cciv_1, "field 'cciv1'");
    target.cciv2 = finder.castView(finder.findRequiredView(source, R.id.cciv_2, "field 'cciv2'"), R.id.cciv_2, "field 'cciv2'");
    target.tvName1 = finder.castView(finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'"), R.id.tv_name1, "field 'tvName1'");
    target.tvName2 = finder.castView(finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'");
    target.tvPrice1 = finder.castView(finder.findRequiredView(source, R.id.tv_price1, "field 'tvPrice1'"), R.id.tv_price1, "field 'tvPrice1'");
    target.tvPing1 = finder.castView(finder.findRequiredView(source, R.id.tv_ping1, "field 'tvPing1'"), R.id.tv_ping1, "field 'tvPing1'");
    target.tvPrice2 = finder.castView(finder.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2'"), R.id.tv_price2, "field 'tvPrice2'");
    target.tvPing2 = finder.castView(finder.findRequiredView(source, R.id.tv_ping2, "field 'tvPing2'"), R.id.tv_ping2, "field 'tvPing2'");
    target.flowLayout1 = finder.castView(finder.findRequiredView(source, R.id.flow_layout1, "field 'flowLayout1'"), R.id.flow_layout1, "field 'flowLayout1'");
    target.flowLayout2 = finder.castView(finder.findRequiredView(source, R.id.flow_layout2, "field 'flowLayout2'"), R.id.flow_layout2, "field 'flowLayout2'");
    target.tvShoufu1 = finder.castView(finder.findRequiredView(source, R.id.tv_shoufu1, "field 'tvShoufu1'"), R.id.tv_shoufu1, "field 'tvShoufu1'");
    target.tvShoufu2 = finder.castView(finder.findRequiredView(source, R.id.tv_shoufu2, "field 'tvShoufu2'"), R.id.tv_shoufu2, "field 'tvShoufu2'");
    target.tvLouceng1 = finder.castView(finder.findRequiredView(source, R.id.tv_louceng1, "field 'tvLouceng1'"), R.id.tv_louceng1, "field 'tvLouceng1'");
    target.tvLouceng2 = finder.castView(finder.findRequiredView(source, R.id.tv_louceng2, "field 'tvLouceng2'"), R.id.tv_louceng2, "field 'tvLouceng2'");
    target.tvMianji1 = finder.castView(finder.findRequiredView(source, R.id.tv_mianji1, "field 'tvMianji1'"), R.id.tv_mianji1, "field 'tvMianji1'");
    target.tvMianji2 = finder.castView(finder.findRequiredView(source, R.id.tv_mianji2, "field 'tvMianji2'"), R.id.tv_mianji2, "field 'tvMianji2'");
    target.tvChaoxiang1 = finder.castView(finder.findRequiredView(source, R.id.tv_chaoxiang1, "field 'tvChaoxiang1'"), R.id.tv_chaoxiang1, "field 'tvChaoxiang1'");
    target.tvChaoxiang2 = finder.castView(finder.findRequiredView(source, R.id.tv_chaoxiang2, "field 'tvChaoxiang2'"), R.id.tv_chaoxiang2, "field 'tvChaoxiang2'");
    target.tvXiaoqu1 = finder.castView(finder.findRequiredView(source, R.id.tv_xiaoqu1, "field 'tvXiaoqu1'"), R.id.tv_xiaoqu1, "field 'tvXiaoqu1'");
    target.tvXiaoqu2 = finder.castView(finder.findRequiredView(source, R.id.tv_xiaoqu2, "field 'tvXiaoqu2'"), R.id.tv_xiaoqu2, "field 'tvXiaoqu2'");
    target.tvJunjia1 = finder.castView(finder.findRequiredView(source, R.id.tv_junjia1, "field 'tvJunjia1'"), R.id.tv_junjia1, "field 'tvJunjia1'");
    target.tvJunjia2 = finder.castView(finder.findRequiredView(source, R.id.tv_junjia2, "field 'tvJunjia2'"), R.id.tv_junjia2, "field 'tvJunjia2'");
    target.cirAgent1 = finder.castView(finder.findRequiredView(source, R.id.cir_agent1, "field 'cirAgent1'"), R.id.cir_agent1, "field 'cirAgent1'");
    target.tvAgentName1 = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name1, "field 'tvAgentName1'"), R.id.tv_agent_name1, "field 'tvAgentName1'");
    target.cirAgent2 = finder.castView(finder.findRequiredView(source, R.id.cir_agent2, "field 'cirAgent2'"), R.id.cir_agent2, "field 'cirAgent2'");
    target.tvAgentName2 = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name2, "field 'tvAgentName2'"), R.id.tv_agent_name2, "field 'tvAgentName2'");
    // The resource id, not the field name, decides which view each field gets: refreshLayout
    // shares its name with its id, while the two map fields below are bound to map1 and map2.
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.map1, "field 'mMapView'"), R.id.map1, "field 'mMapView'");
    target.mMapView2 = finder.castView(finder.findRequiredView(source, R.id.map2, "field 'mMapView2'"), R.id.map2, "field 'mMapView2'");
  }

  @Override
  public void unbind(T target) {
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.cciv1 = null;
    target.cciv2 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvPrice1 = null;
    target.tvPing1 = null;
    target.tvPrice2 = null;
    target.tvPing2 = null;
    target.flowLayout1 = null;
    target.flowLayout2 = null;
    target.tvShoufu1 = null;
    target.tvShoufu2 = null;
    target.tvLouceng1 = null;
    target.tvLouceng2 = null;
    target.tvMianji1 = null;
    target.tvMianji2 = null;
    target.tvChaoxiang1 = null;
    target.tvChaoxiang2 = null;
    target.tvXiaoqu1 = null;
    target.tvXiaoqu2 = null;
    target.tvJunjia1 = null;
    target.tvJunjia2 = null;
    target.cirAgent1 = null;
    target.tvAgentName1 = null;
    target.cirAgent2 = null;
    target.tvAgentName2 = null;
    target.refreshLayout = null;
    target.mMapView = null;
    target.mMapView2 = null;
  }
}
