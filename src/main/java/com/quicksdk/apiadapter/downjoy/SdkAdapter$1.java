package com.quicksdk.apiadapter.downjoy;

import android.util.Log;

import com.downjoy.InitListener;
import com.quicksdk.QuickSDK;

class SdkAdapter$1 implements InitListener
{
    final SdkAdapter adapter;
    
    SdkAdapter$1(final SdkAdapter adapter) {
        super();
        this.adapter = adapter;
    }
    
    @Override
    public void onInitComplete() {
        // Shows the floating icon and sets its location before telling the init notifier.
        Log.d(SdkAdapter.TAG, "init success");
        this.adapter.downjoy.showDownjoyIconAfterLogined(true);
        this.adapter.downjoy.setInitLocation(0);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }
}
