/*
 * Connects the search screen's layout to its activity. bind walks a fixed list of view ids, looks
 * each one up in the given source, casts it to the type of the matching field, and stores it on
 * the target. Fifteen of those views also get a click listener, and every one of them calls the
 * same target.onViewClicked. unbind clears all 44 fields that bind fills. bind must run only after
 * the source already holds every listed id, and the fields are meant to be read only between bind
 * and unbind.
 */
package com.renvonia.zhilong.module.home.act;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

/**
 * T can be the search activity or any subclass of it. bind writes to the target's fields directly
 * from this class, so those fields cannot be private and must be visible to this package.
 */
public class HomeSearchActivity$$ViewBinder<T extends com.renvonia.zhilong.module.home.act.HomeSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup, and an optional listener, per field, in a fixed order. The first id that is
   * missing or has the wrong type stops the pass with ButterKnife's exception, and fields later in
   * the list are left unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener is attached to the view that
    // was just found, before the variable is overwritten by the next lookup.
    View view;
    // findRequiredView throws when the id is absent under source. The quoted text names the field
    // in that error, so it should stay in step with the field name.
    view = finder.findRequiredView(source, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // castView casts to the declared type of titleBarBtnBack. If the layout uses a different view
    // class, it reports a failure that names this field instead of throwing a bare
    // ClassCastException.
    target.titleBarBtnBack = finder.castView(view, R.id.titleBar_btn_back, "field 'titleBarBtnBack'");
    // The text mentions both the field and onViewClicked, because this view feeds a field and a
    // click handler, so a missing id breaks both.
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. Its gate is shared by all such listeners, so fast taps on two different
    // bound views can also drop one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this binding reaches this one method. onViewClicked must tell
        // callers apart by clickedView, for example by its id, rather than by which listener
        // fired.
        target.onViewClicked(clickedView);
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
    // viewLine is stored without castView, so its field only needs to be a plain View.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // rllStatus is both a stored field and a click source. A tap on it takes the same
    // onViewClicked path as the back area at ll_left.
    view = finder.findRequiredView(source, R.id.rll_status, "field 'rllStatus' and method 'onViewClicked'");
    target.rllStatus = finder.castView(view, R.id.rll_status, "field 'rllStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etSearch only gets a field, with no listener here. Any text or action handling for it has to
    // be set up by the target after bind.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Tapping tvSearch is routed through onViewClicked like the other clickable views. It is not
    // tied to any input event on etSearch.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four controls ll_quyu, ll_shoujia, ll_huxing and ll_other each get their own debounced
    // listener. Their matching tv_ and iv_ children further down are stored without listeners.
    view = finder.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = finder.castView(view, R.id.ll_quyu, "field 'llQuyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoujia, "field 'llShoujia' and method 'onViewClicked'");
    target.llShoujia = finder.castView(view, R.id.ll_shoujia, "field 'llShoujia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huxing, "field 'llHuxing' and method 'onViewClicked'");
    target.llHuxing = finder.castView(view, R.id.ll_huxing, "field 'llHuxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onViewClicked'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llHistory is stored but not clickable. Only the delete icon at iv_delete, bound next, sends
    // clicks.
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flow_layout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // viewShape, like viewLine, is assigned as a plain View with no cast.
    view = finder.findRequiredView(source, R.id.view_shape, "field 'viewShape'");
    target.viewShape = view;
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llDuibi is only stored. Clicks in this area come from rtvDuibi, llChoose1, ivDelete1,
    // llChoose2 and ivDelete2, each bound below with its own listener.
    view = finder.findRequiredView(source, R.id.ll_duibi, "field 'llDuibi'");
    target.llDuibi = finder.castView(view, R.id.ll_duibi, "field 'llDuibi'");
    view = finder.findRequiredView(source, R.id.tv_quyu, "field 'tvQuyu'");
    target.tvQuyu = finder.castView(view, R.id.tv_quyu, "field 'tvQuyu'");
    view = finder.findRequiredView(source, R.id.iv_quyu, "field 'ivQuyu'");
    target.ivQuyu = finder.castView(view, R.id.iv_quyu, "field 'ivQuyu'");
    view = finder.findRequiredView(source, R.id.tv_shoujia, "field 'tvShoujia'");
    target.tvShoujia = finder.castView(view, R.id.tv_shoujia, "field 'tvShoujia'");
    view = finder.findRequiredView(source, R.id.iv_shoujia, "field 'ivShoujia'");
    target.ivShoujia = finder.castView(view, R.id.iv_shoujia, "field 'ivShoujia'");
    view = finder.findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'");
    target.tvHuxing = finder.castView(view, R.id.tv_huxing, "field 'tvHuxing'");
    view = finder.findRequiredView(source, R.id.iv_huxing, "field 'ivHuxing'");
    target.ivHuxing = finder.castView(view, R.id.iv_huxing, "field 'ivHuxing'");
    view = finder.findRequiredView(source, R.id.tv_qita, "field 'tvQita'");
    target.tvQita = finder.castView(view, R.id.tv_qita, "field 'tvQita'");
    view = finder.findRequiredView(source, R.id.iv_qita, "field 'ivQita'");
    target.ivQita = finder.castView(view, R.id.iv_qita, "field 'ivQita'");
    // ccivOne and ccivTwo are cast to whatever type their fields declare, so changing that type
    // needs a matching view class in the layout.
    view = finder.findRequiredView(source, R.id.cciv_one, "field 'ccivOne'");
    target.ccivOne = finder.castView(view, R.id.cciv_one, "field 'ccivOne'");
    view = finder.findRequiredView(source, R.id.cciv_two, "field 'ccivTwo'");
    target.ccivTwo = finder.castView(view, R.id.cciv_two, "field 'ccivTwo'");
    view = finder.findRequiredView(source, R.id.rtv_duibi, "field 'rtvDuibi' and method 'onViewClicked'");
    target.rtvDuibi = finder.castView(view, R.id.rtv_duibi, "field 'rtvDuibi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choose_1, "field 'llChoose1' and method 'onViewClicked'");
    target.llChoose1 = finder.castView(view, R.id.ll_choose_1, "field 'llChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = finder.castView(view, R.id.iv_delete1, "field 'ivDelete1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choose_2, "field 'llChoose2' and method 'onViewClicked'");
    target.llChoose2 = finder.castView(view, R.id.ll_choose_2, "field 'llChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = finder.castView(view, R.id.iv_delete2, "field 'ivDelete2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_map_list, "field 'ivMapList'");
    target.ivMapList = finder.castView(view, R.id.iv_map_list, "field 'ivMapList'");
    view = finder.findRequiredView(source, R.id.tv_map_list, "field 'tvMapList'");
    target.tvMapList = finder.castView(view, R.id.tv_map_list, "field 'tvMapList'");
    // The field name mMapView does not follow the id map_view the way the others do, so its error
    // text uses the field name 'mMapView'.
    view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
    // rlContent is the last lookup. Reordering the list changes only which missing id is reported
    // first, not the values the fields end up with.
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target stops holding references to
   * these views. The click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    // The order here matches bind, one line per field. A field added to bind needs a matching line
    // here, or it keeps its view after unbind.
    target.titleBarBtnBack = null;
    target.llLeft = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarRightImg = null;
    target.llRight = null;
    target.viewLine = null;
    target.llTool = null;
    target.tvStatus = null;
    target.rllStatus = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.llQuyu = null;
    target.llShoujia = null;
    target.llHuxing = null;
    target.llOther = null;
    target.llMap = null;
    target.llHistory = null;
    target.ivDelete = null;
    target.flowLayout = null;
    target.rcv = null;
    target.refreshLayout = null;
    // viewShape is cleared along with the cast fields, even though bind stored it without a cast.
    target.viewShape = null;
    target.rlDelete = null;
    target.llDuibi = null;
    target.tvQuyu = null;
    target.ivQuyu = null;
    target.tvShoujia = null;
    target.ivShoujia = null;
    target.tvHuxing = null;
    target.ivHuxing = null;
    target.tvQita = null;
    target.ivQita = null;
    target.ccivOne = null;
    target.ccivTwo = null;
    target.rtvDuibi = null;
    target.llChoose1 = null;
    target.ivDelete1 = null;
    target.llChoose2 = null;
    target.ivDelete2 = null;
    target.ivMapList = null;
    target.tvMapList = null;
    target.mMapView = null;
    // After this line, every view field on the target is null, and code that runs later must not
    // read them until bind is called again.
    target.rlContent = null;
  }
}
