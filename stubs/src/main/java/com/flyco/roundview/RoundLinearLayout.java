/* Stand-in for FlycoRoundView's RoundLinearLayout (com.flyco.roundview), written from this app's calls. */
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        // Round attributes in XML are ignored here, unlike FlycoRoundView, which draws them.
        super(context, attrs);
    }
}
