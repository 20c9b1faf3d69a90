/* Stand-in for XPopup (com.lxj:xpopup), written from this app's calls: a popup whose content hangs below its atView,
   lined up with the anchor's left edge, or with its right edge when the anchor is in the right half of the window. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void placePopup(ViewGroup decor, LayoutParams selfParams, LayoutParams contentParams) {
        Drawable background = getPopupBackground();
        if (background != null) contentFrame.setBackground(background);
        if (popupInfo.atView == null) return;
        int[] r = anchorRect(decor, popupInfo.atView);
        int width = decor.getWidth() > 0 ? decor.getWidth() : XPopupUtils.getWindowWidth(getContext());
        // Always below the anchor here; XPopup moves it above when too little room is left below.
        contentParams.topMargin = r[3];
        if (r[0] + r[2] > width) {
            contentParams.gravity = Gravity.TOP | Gravity.RIGHT;
            contentParams.rightMargin = Math.max(0, width - r[2]);
        } else {
            contentParams.gravity = Gravity.TOP | Gravity.LEFT;
            contentParams.leftMargin = r[0];
        }
    }
}
