/* Stand-in for XPopup (com.lxj:xpopup): the settings an XPopup.Builder gives a popup. */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public XPopupCallback xPopupCallback;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isMoveUpToKeyboard = true;   // kept, not acted on
    public PopupAnimation popupAnimation;       // kept, animations are not played
}
