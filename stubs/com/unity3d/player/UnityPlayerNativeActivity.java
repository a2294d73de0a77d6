package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's host activity. The game itself does not run here; its calls
 * reach the app through CMD.
 */
public class UnityPlayerNativeActivity extends Activity {
}
