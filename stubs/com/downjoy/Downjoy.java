// Stand-in for the channel's sign-in and billing SDK (com.downjoy), which can't be had here: it
// checks its settings, shows plain dialogs and answers every payment unpaid unless a test set paid.
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

public class Downjoy {

    public static final int STATUS_SUCCESS = 2000;
    public static final int STATUS_FAILURE = 2001;

    /** Whether payments succeed; only a test sets it. */
    public static boolean paid;

    public boolean iconShown;
    public int initLocation = -1;

    private int orders;

    private Downjoy() {
    }

    /**
     * Refuses a null activity or a missing setting; otherwise reports completion on the main thread.
     */
    public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum,
            String appKey, final InitListener listener) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null");
        }
        for (String setting : new String[]{merchantId, appId, serverSeqNum, appKey}) {
            if (setting == null || setting.isEmpty()) {
                throw new IllegalArgumentException("a setting is missing");
            }
        }
        new Handler(Looper.getMainLooper()).post(listener::onInitComplete);
        return new Downjoy();
    }

    public void showDownjoyIconAfterLogined(boolean show) {
        iconShown = show;
    }

    public void setInitLocation(int location) {
        initLocation = location;
    }

    public void openExitDialog(Activity activity, final CallbackListener<String> listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.callback(STATUS_SUCCESS, "exit"))
                .setNegativeButton("Cancel", (dialog, which) -> listener.callback(STATUS_FAILURE, "cancel"))
                .show();
    }

    public void openMemberCenterDialog(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Member centre").setPositiveButton("OK", null).show();
    }

    public void openPaymentDialog(Activity activity, double amount, String goodsName, String transNo,
            CallbackListener<String> listener) {
        String orderNo = "DJ" + (++orders);
        listener.callback(paid ? STATUS_SUCCESS : STATUS_FAILURE, orderNo);
    }
}
