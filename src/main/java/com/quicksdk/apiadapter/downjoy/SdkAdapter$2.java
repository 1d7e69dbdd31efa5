package com.quicksdk.apiadapter.downjoy;

import android.util.Log;

import com.downjoy.CallbackListener;
import com.quicksdk.QuickSDK;

class SdkAdapter$2 implements CallbackListener<String>
{
    final SdkAdapter adapter;
    
    SdkAdapter$2(final SdkAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public void callback(final int status, final String s) {
        // Without an exit notifier the result is dropped without logging.
        if (QuickSDK.getInstance().getExitNotifier() == null) {
            return;
        }
        // Only 2000 counts as success. Every other status is reported as failure, with s as both
        // arguments.
        if (2000 == status) {
            Log.d(SdkAdapter.TAG, "exit success");
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
        else {
            Log.d(SdkAdapter.TAG, "exit fail");
            QuickSDK.getInstance().getExitNotifier().onFailed(s, s);
        }
    }
}
