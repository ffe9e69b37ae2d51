/*
 * Stand-in for the Umeng update SDK, which no registry serves: it finds no update, so the app
 * never offers or downloads one.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }

    public static void silentUpdate(Context context) {
    }
}
