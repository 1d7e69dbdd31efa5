package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

class PayAdapter$1 implements Runnable
{
    final PayAdapter adapter;
    private final Activity activity;
    private final String transNo;
    private final OrderInfo orderInfo;

    PayAdapter$1(final PayAdapter adapter, final Activity activity, final String transNo, final OrderInfo orderInfo) {
        super();
        this.adapter = adapter;
        this.activity = activity;
        this.transNo = transNo;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        try {
            SdkAdapter.getInstance().getDownjoy().openPaymentDialog(this.activity, this.orderInfo.getAmount(),
                    this.orderInfo.getGoodsName(), this.transNo, new PayAdapter$1$1(this, this.transNo, this.orderInfo));
        } catch (Exception e) {
            Log.e(PayAdapter.TAG, "pay Exception = " + e.toString());
            ExUtils.printThrowableInfo(e);
            ExCollector.reportError(e, ExNode.PAY);
            if (QuickSDK.getInstance().getPayNotifier() != null) {
                QuickSDK.getInstance().getPayNotifier().onFailed(this.orderInfo.getCpOrderID(), e.getMessage(),
                        Log.getStackTraceString(e));
            }
        }
    }
}
