/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3): the type a button listener is handed. */
package com.kongzue.dialog.util;

public abstract class BaseDialog {
    public abstract void doDismiss();
}
