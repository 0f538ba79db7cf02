// Stand-in for the Mobile Ads banner sizes: names only, no ad service.
package com.google.android.gms.ads;

public enum AdSize { BANNER, FULL_BANNER, LEADERBOARD }
