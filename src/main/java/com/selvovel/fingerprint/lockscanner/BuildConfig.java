package com.selvovel.fingerprint.lockscanner;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
