/*
 * Drives Home under Robolectric. Each test launches it through create, start and resume, makes the
 * game's calls through CMD's static methods, and then checks what reached the ad SDK by reading
 * its log lines, along with started intents, toasts and the main looper's delayed tasks. The log
 * buffer is shared, so order matters: newAdCalls drains it, and a test calls it once to discard
 * launch-time calls before measuring what its own step causes. Timing is controlled by idling the
 * main looper for exact durations.
 */
package com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.galtavio.gui.AdSDK;
import com.lordetro.pewnoy.CMD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Home as the app starts it, with the game's calls made through CMD and the ad calls read from the log. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so a test can drive later lifecycle steps (pause, stop, destroy) on the same activity.
     */
    private ActivityController<Home> controller;
    private Home home;

    @Before
    public void launch() {
        // Resume is reached before any test runs, so the log already holds onStart and onResume,
        // which is why most tests drain it first.
        controller = Robolectric.buildActivity(Home.class).create().start().resume();
        home = controller.get();
    }

    /** The ad calls made since the last call of this method. */
    private static List<String> newAdCalls() {
        List<String> calls = new ArrayList<>();
        // Only lines under AdSDK.TAG count, and AdSDK logs each request as one such line, so the
        // list is the requests in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdSDK.TAG)) {
            calls.add(item.msg);
        }
        // Clearing drops every tag's log, not just the ad SDK's, so each call returns only lines
        // written since the previous one.
        ShadowLog.clear();
        return calls;
    }

    @Test
    public void startRegistersWithCmdAndLoadsTopCentredBannerAfter3000ms() {
        // Home must have registered itself as CMD's receiver by the end of launch, or no CMD call
        // below would reach it.
        assertSame(home, CMD.absSDK);
        newAdCalls();
        // At 2999 ms the banner task posted with a 3000 ms delay has not run; one more millisecond
        // makes it due, which pins the delay exactly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of(), newAdCalls());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Gravity is logged as the OR of TOP and CENTER_HORIZONTAL, so a banner placed with either
        // flag alone fails here.
        assertEquals(List.of("banner loaded, gravity " + (Gravity.TOP | Gravity.CENTER_HORIZONTAL)), newAdCalls());
    }

    @Test
    public void lifecycleReachesAdsAndDestroyReleasesCmd() {
        // Destroy adds no ad line, since the expected list ends at onStop, but it must clear CMD's
        // receiver to null.
        controller.pause().stop().destroy();
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop"), newAdCalls());
        assertNull(CMD.absSDK);
    }

    @Test
    public void exitRequestsVideoAndExitAdWithoutFinishing() {
        newAdCalls();
        // Exit only asks for a video and then the exit ad, in that order.
        CMD.onExit();
        assertEquals(List.of("showVideo", "showExitAd"), newAdCalls());
        // Home itself must keep running after the exit request.
        assertFalse(home.isFinishing());
    }

    @Test
    public void rateOpensTheAppsStorePage() {
        // The store page is built from the app's own package id with the market scheme.
        CMD.onRate();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua",
                opened.getDataString());
    }

    @Test
    public void openURLLinkPassesHttpLinksAndOpensNothingItCannot() {
        home.openURLLink(home, "https://example.com/game");
        assertEquals("https://example.com/game", shadowOf(home).getNextStartedActivity().getDataString());

        // None of the next three calls may start an activity: an empty link, a null context, and,
        // once checkActivities makes unresolvable intents fail, a link nothing handles;
        // openURLLink must not throw for any of them.
        home.openURLLink(home, "");
        home.openURLLink(null, "https://example.com/game");
        shadowOf(home.getApplication()).checkActivities(true);
        home.openURLLink(home, "https://example.com/game");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void eachInterstitialCallShowsOneVideoOrInterstitial() {
        newAdCalls();
        Set<List<String>> shown = new HashSet<>();
        // Twenty calls are made so both outcomes appear; the set must hold exactly a lone video
        // and a lone interstitial, so no call may show both or neither.
        for (int i = 0; i < 20; i++) {
            CMD.onShowInteristitial();
            shown.add(newAdCalls());
        }
        assertEquals(Set.of(List.of("showVideo"), List.of("showInteristitial")), shown);
    }

    @Test
    public void videoAndRewardShowAVideo() {
        newAdCalls();
        // The name argument does not change the request; each of the two calls ends in one
        // showVideo.
        CMD.onShowVideo("coins");
        CMD.onShowRewardAd();
        assertEquals(List.of("showVideo", "showVideo"), newAdCalls());
    }

    @Test
    public void toastFromAnotherThreadShowsOnTheUiThread() throws InterruptedException {
        // The call comes from a non-UI thread, and the toast is expected only once the main looper
        // has run.
        Thread game = new Thread(CMD::onShowToast);
        game.start();
        game.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet not connected! Please turn on network connection.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyThirdPauseShowsAnInterstitialAndOtherLabelsCountNothing() {
        // Other labels are sent first to show they do not advance the pause count.
        CMD.UM_onEvent("level", "GameOverUI");
        CMD.UM_onEvent("level", "MenuUI");
        newAdCalls();
        for (int pause = 1; pause <= 6; pause++) {
            CMD.UM_onEvent("level", "PauseUI");
            // The count starts at zero, so pauses 3 and 6 show an interstitial and pauses 1, 2, 4
            // and 5 show nothing; for example, pause 3 gives 3 % 3 == 0.
            assertEquals(pause % 3 == 0 ? List.of("showInteristitial") : List.of(), newAdCalls());
        }
    }
}
