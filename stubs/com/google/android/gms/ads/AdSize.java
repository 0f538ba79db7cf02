// Stand-in for the Mobile Ads banner sizes: names only.
package com.google.android.gms.ads;

/**
 * Sizes here have no width or height, unlike the real AdSize class.
 */
public enum AdSize { BANNER, FULL_BANNER, LEADERBOARD }
