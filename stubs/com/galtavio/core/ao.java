package com.galtavio.core;

/**
 * Stand-in for one of the ad SDK's obfuscated helpers, handed to AdListAdapter.
 */
public class ao {
    public ap g = new ap();
}
