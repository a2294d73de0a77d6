/*
 * Splash activity whose behaviour comes entirely from SplashActivity.
 */
package com.fenridex.subwayrush.runnersubwayprincess.taudiengamcongchua;

import com.ad.splash.SplashActivity;

public class SplashScreen extends SplashActivity {
}
