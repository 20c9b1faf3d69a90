/* Stand-in for FlycoRoundView's RoundViewDelegate (com.flyco.roundview), written from this app's calls:
 * keeps the view's background colour and stroke in a GradientDrawable. */
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.setBackground(background);
    }

    public void setStrokeColor(int color) {
        // The stroke width is fixed at 1 px here, unlike FlycoRoundView, which uses the configured
        // stroke width.
        background.setStroke(1, color);
        view.setBackground(background);
    }
}
