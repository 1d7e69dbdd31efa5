package com.quicksdk.apiadapter.downjoy;

import android.util.Log;

import com.downjoy.CallbackListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;

/**
 * Pay listener that reports the transaction number and order captured at construction.
 */
class PayAdapter$1$1 implements CallbackListener<String>
{
    private final String transNo;
    private final OrderInfo orderInfo;
    final PayAdapter$1 outer;
    
    PayAdapter$1$1(final PayAdapter$1 o, final String s, final OrderInfo info) {
        this.outer = o;
        this.transNo = s;
        this.orderInfo = info;
    }
    
    @Override
    public void callback(final int status, final String s) {
        Log.d(this.outer.adapter.TAG, "pay callback status = " + status + ", transNo = " + s);
        // 2000 is reported as success and 2001 as failure. Any other status is only logged.
        if (status == 2000) {
            Log.d(this.outer.adapter.TAG, "pay callback success");
            if (QuickSDK.getInstance().getPayNotifier() != null) {
                // Reports the captured transNo, not the string passed to callback.
                QuickSDK.getInstance().getPayNotifier().onSuccess(this.transNo, this.orderInfo.getCpOrderID(), this.orderInfo.getExtrasParams());
            }
        }
        else if (status == 2001) {
            Log.d(this.outer.adapter.TAG, "pay callback fail");
            if (QuickSDK.getInstance().getPayNotifier() != null) {
                // On failure, the callback's string is passed as the detail.
                QuickSDK.getInstance().getPayNotifier().onFailed(this.orderInfo.getCpOrderID(), "\u652f\u4ed8\u5931\u8d25", s.toString());
            }
        }
    }
}
