/*
 * Attaches OtherInfoActivity's view fields to the views of its inflated layout and detaches them.
 * bind walks the ids in order, looks each one up through the finder, casts it to the field's
 * declared type and stores it on the target. The ll_left container also gets a click handler that
 * calls target.onViewClicked. unbind nulls the same twenty-four fields, so any view call made
 * through them throws until bind runs again.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class OtherInfoActivity$$ViewBinder<T extends OtherInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title-bar block from here through ll_tool uses the same ids bound for HouseListActivity,
    // so both layouts must define them.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The message string mentions the method as well, since this one lookup serves both the field
    // and the click binding.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // Debounced so that a rapid second tap does not call onViewClicked again before the first one
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is a plain View, so the found view is stored without castView.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    // From here on, each lookup binds one of the sixteen TextViews that OtherInfoActivity fills in
    // initView. castView fails with the quoted field name if the id refers to another view type.
    view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
    target.tvHuxing = finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
    view = finder.findRequiredView(source, R.id.tv_mianji, "field 'tvMianji'");
    target.tvMianji = finder.castView(view, R.id.tv_mianji, "field 'tvMianji'");
    view = finder.findRequiredView(source, R.id.tv_taonei, "field 'tvTaonei'");
    target.tvTaonei = finder.castView(view, R.id.tv_taonei, "field 'tvTaonei'");
    view = finder.findRequiredView(source, R.id.tv_jigou, "field 'tvJigou'");
    target.tvJigou = finder.castView(view, R.id.tv_jigou, "field 'tvJigou'");
    view = finder.findRequiredView(source, R.id.tv_bili, "field 'tvBili'");
    target.tvBili = finder.castView(view, R.id.tv_bili, "field 'tvBili'");
    view = finder.findRequiredView(source, R.id.tv_gongnuan, "field 'tvGongnuan'");
    target.tvGongnuan = finder.castView(view, R.id.tv_gongnuan, "field 'tvGongnuan'");
    view = finder.findRequiredView(source, R.id.tv_nianxian, "field 'tvNianxian'");
    target.tvNianxian = finder.castView(view, R.id.tv_nianxian, "field 'tvNianxian'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyi, "field 'tvJiaoyi'");
    target.tvJiaoyi = finder.castView(view, R.id.tv_jiaoyi, "field 'tvJiaoyi'");
    view = finder.findRequiredView(source, R.id.tv_fangwunianxian, "field 'tvFangwunianxian'");
    target.tvFangwunianxian = finder.castView(view, R.id.tv_fangwunianxian, "field 'tvFangwunianxian'");
    view = finder.findRequiredView(source, R.id.tv_yongtu, "field 'tvYongtu'");
    target.tvYongtu = finder.castView(view, R.id.tv_yongtu, "field 'tvYongtu'");
    view = finder.findRequiredView(source, R.id.tv_quanshu, "field 'tvQuanshu'");
    target.tvQuanshu = finder.castView(view, R.id.tv_quanshu, "field 'tvQuanshu'");
    view = finder.findRequiredView(source, R.id.tv_suoyou, "field 'tvSuoyou'");
    target.tvSuoyou = finder.castView(view, R.id.tv_suoyou, "field 'tvSuoyou'");
    view = finder.findRequiredView(source, R.id.tv_diya, "field 'tvDiya'");
    target.tvDiya = finder.castView(view, R.id.tv_diya, "field 'tvDiya'");
    view = finder.findRequiredView(source, R.id.tv_chanfangben, "field 'tvChanfangben'");
    target.tvChanfangben = finder.castView(view, R.id.tv_chanfangben, "field 'tvChanfangben'");
    view = finder.findRequiredView(source, R.id.tv_bianhao, "field 'tvBianhao'");
    target.tvBianhao = finder.castView(view, R.id.tv_bianhao, "field 'tvBianhao'");
    view = finder.findRequiredView(source, R.id.tv_tudi, "field 'tvTudi'");
    // Last binding; adding a field to the activity needs a matching lookup here and a null
    // assignment in unbind.
    target.tvTudi = finder.castView(view, R.id.tv_tudi, "field 'tvTudi'");
  }

  @Override
  public void unbind(T target) {
    // Clears references only; the click listener attached to ll_left in bind remains on that view.
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    // The sixteen detail TextViews are cleared in the same order they were bound.
    target.tvHuxing = null;
    target.tvMianji = null;
    target.tvTaonei = null;
    target.tvJigou = null;
    target.tvBili = null;
    target.tvGongnuan = null;
    target.tvNianxian = null;
    target.tvJiaoyi = null;
    target.tvFangwunianxian = null;
    target.tvYongtu = null;
    target.tvQuanshu = null;
    target.tvSuoyou = null;
    target.tvDiya = null;
    target.tvChanfangben = null;
    target.tvBianhao = null;
    target.tvTudi = null;
  }
}
