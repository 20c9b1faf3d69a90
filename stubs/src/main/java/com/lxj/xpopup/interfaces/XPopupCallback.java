/* Stand-in for XPopup (com.lxj:xpopup), written from this app's calls: what a popup reports to its Builder's callback.
   onBackPressed() returning true means the callback handled the back key. */
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    boolean onBackPressed();
}
