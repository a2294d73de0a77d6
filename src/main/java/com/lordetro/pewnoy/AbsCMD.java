/*
 * Callback contract behind CMD: each static CMD method forwards to the method of the same name
 * here on the one registered implementation.
 */
package com.lordetro.pewnoy;

/**
 * Covers game events, ad requests and UM_ analytics calls; Home implements all of them, many as
 * empty methods.
 */
public interface AbsCMD {
    void onExit();
    void onRate();
    void onShare();
    void onGameOver();
    void onGamePause();
    void onGameResume();
    void onGameNextLevel();
    void onShowInteristitial();
    void onShowBanner(int position);
    void onShowBanner();
    void onHideBanner();
    void onShowMore();
    void onShowAd(String url_package);
    void onGameMenuHome();
    void onBuy(String itemId);
    void onBuy(int id);
    void onShowVideo(int id);
    void onShowVideo(String itemId);
    void onShowVideo();
    void onRequestAd();
    void onPlayAgain();
    void onShowToast();
    void onShowRewardAd();
    void onShowNative();
    /**
     * Clashes with Activity.onStart, so an activity implementing this must make onStart public;
     * CMD has no onStart relay.
     */
    void onStart();
    void UM_bonus(String itemName, int number, double price, int trigger);
    void UM_buy(String itemName, int count, double price);
    void UM_onEvent(String eventId);
    void UM_onEvent(String eventId, String eventLabel);
    void UM_pay(double money, String itemName, int number, double price);
}
