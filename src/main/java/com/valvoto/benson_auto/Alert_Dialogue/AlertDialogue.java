/*
 * Wraps AlertDialog.Builder for a yes/no question with caller-chosen title, message and button
 * texts, and answers through a single CommonStuffInterface listener.
 */
package com.valvoto.benson_auto.Alert_Dialogue;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;

/**
 * Confirmation dialogs. The answer goes back through commonStuffListener: "y" or "n".
 */
public class AlertDialogue {
    private final Activity activity;

    public AlertDialogue(Activity activity) {
        this.activity = activity;
    }

    /**
     * Closing the dialog with back or a touch outside presses neither button, so the listener gets
     * no answer.
     */
    public void dilague_Delete(String title, String msg, String yes, String no, final CommonStuffInterface listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(yes, (dialog, which) -> listener.commonStuffListener("y"))
                .setNegativeButton(no, (dialog, which) -> listener.commonStuffListener("n"))
                .show();
    }
}
