/*
 * Unity player activity that registers itself with CMD so that static CMD calls from the game land
 * on the handlers below, and that drives an AdSDK built with a top, horizontally centred banner.
 * Activity lifecycle events are forwarded to AdSDK after the super call. A few callbacks show ads
 * or open the store page, and the rest do nothing. adSDK is shared by every handler and stays null
 * if setup fails, so each use is guarded.
 */
package com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.galtavio.gui.AdSDK;
import com.galtavio.gui.ConfigAds;
import com.lordetro.pewnoy.AbsCMD;
import com.lordetro.pewnoy.CMD;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.util.Random;

public class Home extends UnityPlayerNativeActivity implements AbsCMD {
    /**
     * Stays null when the config build or the AdSDK constructor throws in onCreate.
     */
    private AdSDK adSDK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Registered before ad setup, so CMD calls still reach this activity when the AdSDK
            // setup below fails.
            CMD.init(this);
            ConfigAds configAds = new ConfigAds.Builder().addGravityBanner(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                    .enableBannerAd()
                    .build();
            adSDK = new AdSDK(this, configAds);
            adSDK.loadAd(3000);

        } catch (Exception e) {
            // The failure is only printed; the activity keeps running with adSDK possibly null.
            e.printStackTrace();
        }
    }

    private void showMsg() {

    }

    @Override
    public void onStart() {
        // Public because AbsCMD also declares onStart, and this one override serves both the
        // activity lifecycle and that interface.
        super.onStart();
        if (adSDK != null) {
            adSDK.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adSDK != null) {
            adSDK.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // A newer Home may have registered since; only this one's registration is dropped.
        if (CMD.absSDK == this) {
            CMD.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adSDK != null) {
            adSDK.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adSDK != null) {
            adSDK.onResume();
        }
    }

    @Override
    public void onExit() {
        // Asks for a video first and then the exit ad; this method does nothing else to close the
        // activity.
        if (adSDK != null) {
            adSDK.showVideo();
            adSDK.showExitAd();
        }
    }

    public void openURLLink(Context context, String linkString) {

        try {
            if (context != null && !TextUtils.isEmpty(linkString)) {
                String generatedLink = linkString;
                if (!linkString.contains("http")) {
                    generatedLink = "market://details?id=" + linkString;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(generatedLink));
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRate() {

        // Passes this app's own package name, so the store details page for this app opens.
        openURLLink(this, getPackageName());

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {

    }

    @Override
    public void onGameResume() {

    }

    @Override
    public void onGameNextLevel() {
    }

    private boolean random() {
        // Uses a fresh Random for each call, giving an even chance of true or false.
        return new Random().nextBoolean();

    }

    @Override
    public void onShowInteristitial() {
        // The coin flip picks a video or an interstitial for each request.
        if(random()) {
            if (adSDK != null) {
                adSDK.showVideo();
            }
        } else {
            if (adSDK != null) {
                adSDK.showInteristitial();
            }
        }
    }


    /**
     * Banner show and hide requests do nothing here; the banner settings come only from the config
     * built in onCreate.
     */
    @Override
    public void onShowBanner(int position) {
    }

    @Override
    public void onShowBanner() {
    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowMore() {

    }

    @Override
    public void onShowAd(String url_package) {

    }

    @Override
    public void onGameMenuHome() {

    }

    @Override
    public void onBuy(String itemId) {

    }

    @Override
    public void onBuy(int id) {

    }

    @Override
    public void onShowVideo(int id) {
    }

    /**
     * Counts "PauseUI" events for the life of this activity and is never reset.
     */
    int countpause = 0;

    @Override
    public void onShowVideo(String itemId) {
        // itemId is ignored, so every id shows the same video.
        if (adSDK != null) {
            adSDK.showVideo();
        }
    }

    @Override
    public void onShowVideo() {

    }

    @Override
    public void onRequestAd() {

    }

    @Override
    public void onPlayAgain() {

    }

    @Override
    public void onShowToast() {
        // A Toast needs a thread with a Looper; posting to the UI thread lets the game call this
        // from any thread.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(Home.this, "Internet not connected! Please turn on network connection.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onShowRewardAd() {
        if (adSDK != null) {
            adSDK.showVideo();
        }

    }

    @Override
    public void onShowNative() {

    }

    @Override
    public void UM_bonus(String itemName, int number, double price, int trigger) {

    }

    @Override
    public void UM_buy(String itemName, int count, double price) {

    }

    @Override
    public void UM_onEvent(String eventId) {

    }

    @Override
    public void UM_onEvent(String eventId, String eventLabel) {
        // every third pause screen shows an interstitial
        if (eventLabel.equals("PauseUI")) {
            // With counts 1 and 2 no ad is shown, at 3 the remainder is 0 and an interstitial is
            // shown, then 6, 9 and so on. eventId is ignored, and a null eventLabel throws
            // NullPointerException.
            countpause++;
            if (countpause % 3 == 0) {
                if (adSDK != null) {
                    adSDK.showInteristitial();
                }
            }
        }


    }

    @Override
    public void UM_pay(double money, String itemName, int number, double price) {

    }

}
