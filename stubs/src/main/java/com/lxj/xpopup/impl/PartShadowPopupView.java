/* Stand-in for XPopup (com.lxj:xpopup), written from this app's calls: a full-width popup that covers only the part
   of the window below its atView, so the anchor stays touchable. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placePopup(ViewGroup decor, LayoutParams selfParams, LayoutParams contentParams) {
        contentParams.width = LayoutParams.MATCH_PARENT;
        contentParams.gravity = Gravity.TOP;
        if (popupInfo.atView != null) selfParams.topMargin = anchorRect(decor, popupInfo.atView)[3];
    }
}
