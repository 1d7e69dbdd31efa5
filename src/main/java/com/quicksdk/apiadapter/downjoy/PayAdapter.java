package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class PayAdapter {
	private PayAdapter() {
	}

	private static class AdapterHolder {
		static final PayAdapter INSTANCE = new PayAdapter();
	}

	public static PayAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	static final String TAG = ActivityAdapter.TAG;

	/**
	 * Gives the order a new transaction number and opens the channel payment on the UI thread.
	 */
	public void pay(Activity activity, OrderInfo orderInfo) {
		String transNo = UUID.randomUUID().toString().replace("-", "");
		Log.d(TAG, "pay transNo = " + transNo);
		activity.runOnUiThread(new PayAdapter$1(this, activity, transNo, orderInfo));
	}
}
