/*
 * Builds a two-button dialog from strings and click listeners; the dialog is created but not
 * shown.
 */
package com.zalvalin.mvplibrary.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class Alert {

    /**
     * 两个按钮的提示框，调用者自行show()
     */
    public static AlertDialog getDialog(Context context, String title, String message,
                                        String positiveText, DialogInterface.OnClickListener positive,
                                        String negativeText, DialogInterface.OnClickListener negative) {
        // Both buttons close the dialog after their listener runs, so a null listener only
        // dismisses it.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positive)
                .setNegativeButton(negativeText, negative)
                .create();
    }
}
