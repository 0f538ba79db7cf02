package com.elvolio.abcjunglefindthesame;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
