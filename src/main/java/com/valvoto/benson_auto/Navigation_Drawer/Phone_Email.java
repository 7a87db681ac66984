/*
 * Opens a chooser listing the apps that can handle a mailto link, so the user picks which one
 * writes the email.
 */
package com.valvoto.benson_auto.Navigation_Drawer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a mailto link to the device's mail app.
 */
public class Phone_Email {
    private final Activity activity;

    public Phone_Email(Activity activity) {
        this.activity = activity;
    }

    public void send_Email(String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, "Send Email"));
    }
}
