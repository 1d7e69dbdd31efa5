/*
 * Holds one notifier of each kind in a single shared instance: the game screen sets them at start,
 * and channel adapters read them to report init, exit and payment results. Each getter returns
 * null until its setter has run, so callers check for null first, as the pay adapter does.
 */
package com.quicksdk;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.PayNotifier;

/**
 * Holds the notifiers that the game sets and the channel adapters report to.
 */
public class QuickSDK {

    private InitNotifier initNotifier;
    private ExitNotifier exitNotifier;
    private PayNotifier payNotifier;

    private QuickSDK() {
    }

    /**
     * The JVM initialises this nested class on the first getInstance call, which creates the
     * instance once without explicit locking.
     */
    private static class SdkHolder {
        static final QuickSDK INSTANCE = new QuickSDK();
    }

    public static QuickSDK getInstance() {
        return SdkHolder.INSTANCE;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public void setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public void setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public void setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
    }
}
