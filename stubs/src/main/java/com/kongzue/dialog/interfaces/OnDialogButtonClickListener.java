/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3), written from this app's calls: a dialog button's listener.
   Returning true keeps the dialog open; false lets it close. */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
