package fentavio.order.tech.orderlagao.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Shows alert dialogs at once; context must be an activity.
 */
public class PopUpDialog {

    /**
     * OK only closes the dialog.
     */
    public static void createAlertDialog(String message, String title, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * OK runs okListener; Cancel only closes the dialog.
     */
    public static void createConfirmationDialog(String message, String title, Context context, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
