package com.app.thedonkey;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
