package com.tencent.tmgp.ahll.wm;

public final class BuildConfig {

    public static final boolean DEBUG = false;
}
