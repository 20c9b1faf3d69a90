/*
 * Image view with corners rounded to a 4 dp radius through its outline, and CENTER_CROP fills the
 * bounds before the clip.
 */
package com.renvonia.zhilong.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class CustomCircleImageView extends ImageView {

    public CustomCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once at construction: 4 dp at density 3 gives 12 px.
        final float radius = 4 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's current width and height are read each time the outline is requested,
                // so the rounded rectangle covers the whole view.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
