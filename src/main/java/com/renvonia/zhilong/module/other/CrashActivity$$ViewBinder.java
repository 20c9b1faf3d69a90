/*
 * Binds the crash screen's four views into a CrashActivity's fields, wires the restart button's
 * clicks to its onViewClicked, and nulls those fields again in unbind. The Finder looks each view
 * up in source by id and casts it to the field's declared type. A missing view makes the lookup
 * fail. The quoted strings only name the field in that failure report.
 */
package com.renvonia.zhilong.module.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonia.zhilong.R;

public class CrashActivity$$ViewBinder<T extends com.renvonia.zhilong.module.other.CrashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_crash_tips, "field 'tvCrashTips'");
    target.tvCrashTips = finder.castView(view, R.id.tv_crash_tips, "field 'tvCrashTips'");
    view = finder.findRequiredView(source, R.id.error_message, "field 'errorMessage'");
    target.errorMessage = finder.castView(view, R.id.error_message, "field 'errorMessage'");
    view = finder.findRequiredView(source, R.id.rt_restart, "field 'rtRestart' and method 'onViewClicked'");
    target.rtRestart = finder.castView(view, R.id.rt_restart, "field 'rtRestart'");
    // The view found for rtRestart also gets the click listener. DebouncingOnClickListener drops
    // clicks that follow too closely on one already handled, so a double tap does not restart
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recovery_main_layout, "field 'recoveryMainLayout'");
    target.recoveryMainLayout = finder.castView(view, R.id.recovery_main_layout, "field 'recoveryMainLayout'");
  }

  /**
   * Only the field references are cleared; the listener set on the restart view stays attached to
   * that view.
   */
  @Override
  public void unbind(T target) {
    target.tvCrashTips = null;
    target.errorMessage = null;
    target.rtRestart = null;
    target.recoveryMainLayout = null;
  }
}
