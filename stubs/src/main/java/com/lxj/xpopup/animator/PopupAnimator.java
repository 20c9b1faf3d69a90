/* Stand-in for XPopup (com.lxj:xpopup): only the type that getPopupAnimator() returns; popups here are not animated. */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
