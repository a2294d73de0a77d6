package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's splash: on create it starts the activity that the manifest names in
 * this activity's meta-data MAIN_ACTIVITY, and finishes.
 */
public class SplashActivity extends Activity {
    public static final String MAIN_ACTIVITY = "com.ad.splash.MAIN_ACTIVITY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String main = getPackageManager().getActivityInfo(getComponentName(),
                    PackageManager.GET_META_DATA).metaData.getString(MAIN_ACTIVITY);
            startActivity(new Intent().setClassName(this, main));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
