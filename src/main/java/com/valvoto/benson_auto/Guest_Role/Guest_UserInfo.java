package com.valvoto.benson_auto.Guest_Role;

import android.graphics.Bitmap;

/**
 * Checks on what a guest hands in, such as the signature drawn on the pad.
 */
public class Guest_UserInfo {

    /** True for no bitmap or one with nothing drawn (equal to a blank bitmap of its size). */
    public static boolean isEmpty(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        Bitmap blank = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        boolean empty = bitmap.sameAs(blank);
        blank.recycle();
        return empty;
    }
}
