/*
 * Static relay from game code to one AbsCMD receiver. init stores the receiver in absSDK, release
 * clears it, and every other method passes its arguments unchanged to the same-named receiver
 * method. Calls made before init or after release are dropped silently by the null check. Only one
 * receiver is held, and a later init replaces the earlier one, so Home releases only when it is
 * still the registered receiver.
 */
package com.lordetro.pewnoy;

public class CMD {
    /**
     * Public so that a receiver can check whether it is still the registered one; it is read and
     * written without synchronization.
     */
    public static AbsCMD absSDK = null;
    public static String TAG = null;
    private static final boolean DEBUG = false;

    public CMD() {
    }

    /**
     * Passing null has the same effect as release.
     */
    public static void init(AbsCMD abs_sdk) {
        absSDK = abs_sdk;
    }

    public static void release() {
        absSDK = null;
    }

    /**
     * With Home registered, this asks for a video and then the exit ad.
     */
    public static void onExit() {
        if(absSDK != null) {
            absSDK.onExit();
        }
    }

    /**
     * With Home registered, this opens the store page for the app's own package.
     */
    public static void onRate() {
        if(absSDK != null) {
            absSDK.onRate();
        }
    }

    public static void onShare() {
        if(absSDK != null) {
            absSDK.onShare();
        }
    }

    public static void onGameOver() {
        if(absSDK != null) {
            absSDK.onGameOver();
        }
    }

    public static void onGamePause() {
        if(absSDK != null) {
            absSDK.onGamePause();
        }
    }

    public static void onGameResume() {
        if(absSDK != null) {
            absSDK.onGameResume();
        }
    }

    public static void onGameNextLevel() {
        if(absSDK != null) {
            absSDK.onGameNextLevel();
        }
    }

    /**
     * With Home registered, a coin flip chooses between a video and an interstitial.
     */
    public static void onShowInteristitial() {
        if(absSDK != null) {
            absSDK.onShowInteristitial();
        }
    }

    public static void onShowBanner(int position) {
        if(absSDK != null) {
            absSDK.onShowBanner(position);
        }
    }

    public static void onShowBanner() {
        if(absSDK != null) {
            absSDK.onShowBanner();
        }
    }

    public static void onHideBanner() {
        if(absSDK != null) {
            absSDK.onHideBanner();
        }
    }

    public static void onShowMore() {
        if(absSDK != null) {
            absSDK.onShowMore();
        }
    }

    /**
     * url_package is passed through unchanged; Home's handler ignores it.
     */
    public static void onShowAd(String url_package) {
        if(absSDK != null) {
            absSDK.onShowAd(url_package);
        }
    }

    public static void onGameMenuHome() {
        if(absSDK != null) {
            absSDK.onGameMenuHome();
        }
    }

    public static void onBuy(String itemId) {
        if(absSDK != null) {
            absSDK.onBuy(itemId);
        }
    }

    public static void onBuy(int id) {
        if(absSDK != null) {
            absSDK.onBuy(id);
        }
    }

    public static void onShowVideo(int id) {
        if(absSDK != null) {
            absSDK.onShowVideo(id);
        }
    }

    /**
     * Home shows the same video whatever itemId is passed.
     */
    public static void onShowVideo(String itemId) {
        if(absSDK != null) {
            absSDK.onShowVideo(itemId);
        }
    }

    /**
     * Reaches Home's empty overload; with Home, only the String overload and onShowRewardAd show a
     * video.
     */
    public static void onShowVideo() {
        if(absSDK != null) {
            absSDK.onShowVideo();
        }

    }

    public static void onRequestAd() {
        if(absSDK != null) {
            absSDK.onRequestAd();
        }

    }

    public static void onPlayAgain() {
        if(absSDK != null) {
            absSDK.onPlayAgain();
        }

    }

    /**
     * Home posts the toast to the UI thread, so game code can call this from any thread.
     */
    public static void onShowToast() {
        if (absSDK != null) {
            absSDK.onShowToast();
        }
    }

    public static void onShowRewardAd() {
        if (absSDK != null) {
            absSDK.onShowRewardAd();
        }
    }

    public static void onShowNative() {
        if (absSDK != null) {
            absSDK.onShowNative();
        }
    }

    public static void UM_bonus(String itemName, int number, double price, int trigger) {
        if(absSDK != null) {
            absSDK.UM_bonus(itemName, number, price, trigger);
        }

    }

    public static void UM_buy(String itemName, int count, double price) {
        if(absSDK != null) {
            absSDK.UM_buy(itemName, count, price);
        }

    }

    public static void UM_onEvent(String eventId) {
        if(absSDK != null) {
            absSDK.UM_onEvent(eventId);
        }

    }

    /**
     * There is no catch here, so an exception from the receiver, such as Home's
     * NullPointerException on a null eventLabel, reaches the caller.
     */
    public static void UM_onEvent(String eventId, String eventLabel) {
        if(absSDK != null) {
            absSDK.UM_onEvent(eventId, eventLabel);
        }

    }

    public static void UM_pay(double money, String itemName, int number, double price) {
        if(absSDK != null) {
            absSDK.UM_pay(money, itemName, number, price);
        }

    }
}
