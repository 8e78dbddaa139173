package com.selsatec.canon.view.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide waiting dialog: a spinner with a message, shown while a request runs.
 */
public class LoadingDialog {

    private static final LoadingDialog INSTANCE = new LoadingDialog();

    private ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static LoadingDialog getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the message over the given screen, replacing a dialog that is still up. Back closes
     * it; a touch outside does not.
     */
    public void showDialog(Context context, String message) {
        closeDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
