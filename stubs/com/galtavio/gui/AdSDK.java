package com.galtavio.gui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad SDK. It shows no real ads: each call logs what was asked under TAG.
 */
public class AdSDK {
    public static final String TAG = "AdSDK";
    private final ConfigAds config;

    public AdSDK(Activity activity, ConfigAds config) {
        this.config = config;
    }

    /** After delayMs on the main looper, reports the banner loaded if the config turned it on. */
    public void loadAd(int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                if (config.bannerAd) {
                    Log.i(TAG, "banner loaded, gravity " + config.gravityBanner);
                }
            }
        }, delayMs);
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void showVideo() {
        Log.i(TAG, "showVideo");
    }

    public void showInteristitial() {
        Log.i(TAG, "showInteristitial");
    }

    public void showExitAd() {
        Log.i(TAG, "showExitAd");
    }
}
