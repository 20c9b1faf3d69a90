/* Stand-in for XPopup (com.lxj:xpopup), written from this app's calls: a popup whose content sits in the middle of
   the window, at most 86% of its width unless getMaxWidth() says otherwise. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .86f);
    }

    @Override
    protected void placePopup(ViewGroup decor, LayoutParams selfParams, LayoutParams contentParams) {
        contentParams.gravity = Gravity.CENTER;
    }
}
