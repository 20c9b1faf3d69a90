/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3), written from this app's calls: a message dialog shown at once
   as a real android.app.AlertDialog, with an OK button and an optional cancel button. The OK listener runs on OK;
   it returns true to keep the dialog open, false to close it. Cancel just closes it. */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    private final AlertDialog dialog;
    private OnDialogButtonClickListener onOkButtonClickListener;

    private MessageDialog(Context context, CharSequence title, CharSequence message, CharSequence okButton, CharSequence cancelButton) {
        // The stub builds a platform AlertDialog, so the DialogSettings style, theme and blur have
        // no effect here, while the library draws its own dialog layouts from those settings.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, null);
        dialog = builder.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v)) doDismiss();
        });
    }

    public static MessageDialog show(Context context, CharSequence title, CharSequence message, CharSequence okButton) {
        return new MessageDialog(context, title, message, okButton, null);
    }

    public static MessageDialog show(Context context, CharSequence title, CharSequence message, CharSequence okButton, CharSequence cancelButton) {
        return new MessageDialog(context, title, message, okButton, cancelButton);
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setButtonOrientation(int orientation) {
        ViewParent bar = dialog.getButton(DialogInterface.BUTTON_POSITIVE).getParent();
        if (bar instanceof LinearLayout) ((LinearLayout) bar).setOrientation(orientation);
        return this;
    }

    public MessageDialog setMessageTextInfo(TextInfo textInfo) {
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null && textInfo.getFontSize() > 0) {
            message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textInfo.getFontSize());
        }
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    @Override
    public void doDismiss() {
        dialog.dismiss();
    }
}
