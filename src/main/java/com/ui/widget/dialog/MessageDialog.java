/*
 * A thin wrapper over AlertDialog.Builder. Titles and messages are set from resource ids or plain
 * text, and show builds and displays a fresh dialog on each call.
 */
package com.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A message with a title and one button that closes it.
 */
public class MessageDialog {

    public final AlertDialog.Builder builder;

    public MessageDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(int titleId) {
        builder.setTitle(titleId);
    }

    public void setMessage(int messageId) {
        builder.setMessage(messageId);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setPositiveButton(int textId) {
        // With a null listener, pressing the button still dismisses the dialog, as AlertDialog
        // does by default.
        builder.setPositiveButton(textId, null);
    }

    public void show() {
        builder.show();
    }
}
