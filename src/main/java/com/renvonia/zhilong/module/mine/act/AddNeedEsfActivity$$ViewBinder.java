/*
 * Connects the AddNeedEsfActivity layout to the activity's view fields and sends clicks from eight
 * of those views to one handler. bind finds each view by resource id in source through the Finder,
 * casts it to the field's declared type and stores it on the target. For the clickable views it
 * then adds a DebouncingOnClickListener that calls target.onViewClicked with the clicked view, so
 * that handler must tell views apart by id. unbind clears the same fields that bind filled, so it
 * belongs after bind.
 */
package com.renvonia.zhilong.module.mine.act;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.roundview.RoundTextView;
import com.renvonia.zhilong.R;
import com.renvonia.zhilong.widget.tagview.FlowTagLayout;

/**
 * The type bound lets this binder fill the fields of AddNeedEsfActivity or of any subclass passed
 * as target.
 */
public class AddNeedEsfActivity$$ViewBinder<T extends AddNeedEsfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below is attached to the view found
    // just before it.
    View view;
    // findRequiredView fails with an exception quoting this description when source has no view
    // with the id, so a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // castView converts the found view to the type of titleBarBtnBack, and a view of another type
    // also fails with the quoted description.
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap on the left title area reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, here ll_left, which onViewClicked can identify by its id.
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
    // No cast is made here, because the view is assigned as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu'");
    target.tvDiqu = finder.castView(view, R.id.tv_diqu, "field 'tvDiqu'");
    // The region row is found in the same pass as its text field above, and its click goes to the
    // shared onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_diqu, "field 'llDiqu' and method 'onViewClicked'");
    target.llDiqu = finder.castView(view, R.id.ll_diqu, "field 'llDiqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
    target.tvJiage = finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
    // The price row follows the same pattern, with its text field bound on the line before.
    view = finder.findRequiredView(source, R.id.ll_jiage, "field 'llJiage' and method 'onViewClicked'");
    target.llJiage = finder.castView(view, R.id.ll_jiage, "field 'llJiage'");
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
    view = finder.findRequiredView(source, R.id.tv_quyu, "field 'tvQuyu'");
    target.tvQuyu = finder.castView(view, R.id.tv_quyu, "field 'tvQuyu'");
    // This row's text field, tvQuyu, is bound just above from tv_quyu, while the row itself comes
    // from ll_mianji.
    view = finder.findRequiredView(source, R.id.ll_mianji, "field 'llMianji' and method 'onViewClicked'");
    target.llMianji = finder.castView(view, R.id.ll_mianji, "field 'llMianji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_louling, "field 'tvLouling'");
    target.tvLouling = finder.castView(view, R.id.tv_louling, "field 'tvLouling'");
    view = finder.findRequiredView(source, R.id.ll_louling, "field 'llLouling' and method 'onViewClicked'");
    target.llLouling = finder.castView(view, R.id.ll_louling, "field 'llLouling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
    target.tvChaoxiang = finder.castView(view, R.id.tv_chaoxiang, "field 'tvChaoxiang'");
    view = finder.findRequiredView(source, R.id.ll_chaoxiang, "field 'llChaoxiang' and method 'onViewClicked'");
    target.llChaoxiang = finder.castView(view, R.id.ll_chaoxiang, "field 'llChaoxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag_view id is stored in the flowLayout field, so the field name and the id differ.
    view = finder.findRequiredView(source, R.id.tag_view, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.tag_view, "field 'flowLayout'");
    // tvAdd is the last view given a click listener, and all eight listeners call the same
    // handler.
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView is looked up last, and it gets no listener.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // Fields are set to null in the same order that bind filled them, so reading any of them after
    // unbind gives null.
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tvDiqu = null;
    target.llDiqu = null;
    target.tvJiage = null;
    target.llJiage = null;
    target.tvHuxing = null;
    target.llHuxing = null;
    target.tvQuyu = null;
    target.llMianji = null;
    target.tvLouling = null;
    target.llLouling = null;
    target.tvChaoxiang = null;
    target.llChaoxiang = null;
    target.flowLayout = null;
    target.tvAdd = null;
    // The click listeners set in bind are not removed here, and only the fields are cleared.
    target.scrollView = null;
  }
}
