/*
 * Copies the three views that MainActivity marks with @Bind out of the given source into its
 * fields, casting each one to the field's type. unbind clears them again. findRequiredView fails
 * with the quoted field description when an id is missing from the layout.
 */
package com.renvonia.zhilong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity$$ViewBinder<T extends com.renvonia.zhilong.MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.rootView = (LinearLayout) finder.castView(view, R.id.root_view, "field 'rootView'");
        view = finder.findRequiredView(source, R.id.fl_change, "field 'flChange'");
        target.flChange = (FrameLayout) finder.castView(view, R.id.fl_change, "field 'flChange'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = (CommonTabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields means the activity no longer holds the views after unbind.
        target.rootView = null;
        target.flChange = null;
        target.tab = null;
    }
}
