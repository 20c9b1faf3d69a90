/*
 * Looks up each widget of the entrust form by id in the given source, casts it to the type of the
 * matching field on the activity and stores it there. For five of those ids it also installs a
 * click listener that forwards to the activity's onViewClicked(View). Every lookup is required, so
 * bind must run once the layout is in place. unbind later clears the same 21 fields so the
 * activity stops holding the views. The id-to-field pairs mirror the @Bind annotations on
 * EntrustSellActivity, and the five clickable ids are the ones listed in its @OnClick.
 */
package com.renvonia.zhilong.module.home.act;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;

public class EntrustSellActivity$$ViewBinder<T extends EntrustSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds the view and then casts and
    // assigns it, so a listener call that follows attaches to the view just found.
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from source. A layout missing any of these ids therefore stops binding at that point,
    // and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has run again. This keeps a double tap from sending two requests or opening two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id; all five listeners
        // share this one handler.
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
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The field is typed as a plain View, so the found view is stored without going through
    // castView.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.et_name_community, "field 'etNameCommunity'");
    target.etNameCommunity = finder.castView(view, R.id.et_name_community, "field 'etNameCommunity'");
    view = finder.findRequiredView(source, R.id.tv_quyu, "field 'tvQuyu'");
    target.tvQuyu = finder.castView(view, R.id.tv_quyu, "field 'tvQuyu'");
    // The description names both the field and the method, so a failure message points at both
    // uses of this id.
    view = finder.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = finder.castView(view, R.id.ll_quyu, "field 'llQuyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
    target.tvHuxing = finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
    view = finder.findRequiredView(source, R.id.ll_huxing, "field 'llHuxing' and method 'onViewClicked'");
    target.llHuxing = finder.castView(view, R.id.ll_huxing, "field 'llHuxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_yusuan, "field 'etYusuan'");
    target.etYusuan = finder.castView(view, R.id.et_yusuan, "field 'etYusuan'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtv_submit, "field 'rtvSubmit' and method 'onViewClicked'");
    target.rtvSubmit = finder.castView(view, R.id.rtv_submit, "field 'rtvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Sets every field bound above back to null, one for one. The click listeners stay attached to
   * the views themselves and are not removed here.
   */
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
    target.etNameCommunity = null;
    target.tvQuyu = null;
    target.llQuyu = null;
    target.tvHuxing = null;
    target.llHuxing = null;
    target.etYusuan = null;
    target.etRemark = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.rtvSubmit = null;
    target.scrollView = null;
  }
}
