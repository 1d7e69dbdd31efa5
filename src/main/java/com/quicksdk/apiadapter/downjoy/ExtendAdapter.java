/*
 * Exposes one extra channel function through a lazily created singleton: function code 102 is
 * reported as supported, and calling it opens the member center dialog on the channel SDK object
 * held by SdkAdapter, while any other code returns a failure string.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;

import com.quicksdk.apiadapter.IExtendAdapter;

public class ExtendAdapter implements IExtendAdapter {

    private ExtendAdapter() {
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    private static class AdapterHolder {
        static final ExtendAdapter INSTANCE = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.INSTANCE;
    }

    @Override
    public boolean isFunctionSupported(int funcCode) {
        switch (funcCode) {
            case 102:
                return true;
            default:
                return false;
        }


    }

    @Override
    public String callFunction(Activity activity, int funcCode) {
        switch (funcCode) {
            case 102:
                // getDownjoy is null until SdkAdapter.init has run, so this call needs init first.
                SdkAdapter.getInstance().getDownjoy().openMemberCenterDialog(activity);
                return "";

            default:
                break;
        }
        return "faled, no such function";
    }

}
