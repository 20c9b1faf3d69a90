/* Stand-in for XPopup (com.lxj:xpopup), written from this app's calls: the animation a Builder may name (not played). */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromRightTop
}
