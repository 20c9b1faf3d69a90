/*
 * Connects the views of EsfFragment's layout to its fields and click handler, and detaches them
 * again. bind looks up each required view by resource id in source, casts it to the type of the
 * target field and stores it. Six of these views (tvSearch, llQuyu, llShoujia, llHuxing, llOther,
 * llMap) also get a listener that forwards every click to the single target.onViewClicked, which
 * must tell them apart by the View it receives. unbind clears the same twenty-one fields that bind
 * sets, so bind needs source to already contain every one of these ids.
 */
package com.renvonia.zhilong.module.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvonia.zhilong.R;

public class EsfFragment$$ViewBinder<T extends EsfFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.etSearch = finder.castView(finder.<View>findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    // One local is reused for each clickable entry because the same view object is needed twice,
    // once for the field and once to attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after the
    // previous click has run, and the flag it checks is shared by all its instances, so a tap on
    // one of these views briefly blocks the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked can distinguish the six sources by it.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_quyu, "field 'llQuyu' and method 'onViewClicked'");
    target.llQuyu = finder.castView(view, R.id.ll_quyu, "field 'llQuyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoujia, "field 'llShoujia' and method 'onViewClicked'");
    target.llShoujia = finder.castView(view, R.id.ll_shoujia, "field 'llShoujia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huxing, "field 'llHuxing' and method 'onViewClicked'");
    target.llHuxing = finder.castView(view, R.id.ll_huxing, "field 'llHuxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_map, "field 'llMap' and method 'onViewClicked'");
    target.llMap = finder.castView(view, R.id.ll_map, "field 'llMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewShape is stored as a plain View, so unlike the other lookups no castView step is needed.
    target.viewShape = finder.findRequiredView(source, R.id.view_shape, "field 'viewShape'");
    target.rcv = finder.castView(finder.<View>findRequiredView(source, R.id.rcv, "field 'rcv'"), R.id.rcv, "field 'rcv'");
    target.refreshLayout = finder.castView(finder.<View>findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.tvShoujia = finder.castView(finder.<View>findRequiredView(source, R.id.tv_shoujia, "field 'tvShoujia'"), R.id.tv_shoujia, "field 'tvShoujia'");
    target.tvQuyu = finder.castView(finder.<View>findRequiredView(source, R.id.tv_quyu, "field 'tvQuyu'"), R.id.tv_quyu, "field 'tvQuyu'");
    target.ivQuyu = finder.castView(finder.<View>findRequiredView(source, R.id.iv_quyu, "field 'ivQuyu'"), R.id.iv_quyu, "field 'ivQuyu'");
    target.ivShoujia = finder.castView(finder.<View>findRequiredView(source, R.id.iv_shoujia, "field 'ivShoujia'"), R.id.iv_shoujia, "field 'ivShoujia'");
    target.tvHuxing = finder.castView(finder.<View>findRequiredView(source, R.id.tv_huxing, "field 'tvHuxing'"), R.id.tv_huxing, "field 'tvHuxing'");
    target.ivHuxing = finder.castView(finder.<View>findRequiredView(source, R.id.iv_huxing, "field 'ivHuxing'"), R.id.iv_huxing, "field 'ivHuxing'");
    target.tvQita = finder.castView(finder.<View>findRequiredView(source, R.id.tv_qita, "field 'tvQita'"), R.id.tv_qita, "field 'tvQita'");
    target.ivQita = finder.castView(finder.<View>findRequiredView(source, R.id.iv_qita, "field 'ivQita'"), R.id.iv_qita, "field 'ivQita'");
    target.ivMapList = finder.castView(finder.<View>findRequiredView(source, R.id.iv_map_list, "field 'ivMapList'"), R.id.iv_map_list, "field 'ivMapList'");
    target.tvMapList = finder.castView(finder.<View>findRequiredView(source, R.id.tv_map_list, "field 'tvMapList'"), R.id.tv_map_list, "field 'tvMapList'");
    target.mMapView = finder.castView(finder.<View>findRequiredView(source, R.id.map_view, "field 'mMapView'"), R.id.map_view, "field 'mMapView'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.tvSearch = null;
    target.llQuyu = null;
    target.llShoujia = null;
    target.llHuxing = null;
    target.llOther = null;
    target.llMap = null;
    target.viewShape = null;
    target.rcv = null;
    target.refreshLayout = null;
    target.tvShoujia = null;
    target.tvQuyu = null;
    target.ivQuyu = null;
    target.ivShoujia = null;
    target.tvHuxing = null;
    target.ivHuxing = null;
    target.tvQita = null;
    target.ivQita = null;
    target.ivMapList = null;
    target.tvMapList = null;
    target.mMapView = null;
  }
}
