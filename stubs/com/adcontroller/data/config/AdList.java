package com.adcontroller.data.config;

/**
 * Stand-in for the ad SDK's ad list entry. No member of it is used here.
 */
public class AdList {
}
