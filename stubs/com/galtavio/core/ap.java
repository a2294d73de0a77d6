package com.galtavio.core;

import android.util.Log;

/**
 * Stand-in for one of the ad SDK's obfuscated helpers: b(tag, message) logs; b() is the SDK's own
 * step, which does nothing here.
 */
public class ap {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public void b() {
    }
}
