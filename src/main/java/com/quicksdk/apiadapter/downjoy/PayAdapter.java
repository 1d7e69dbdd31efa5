/*
 * Starts a payment through the channel SDK and reports the result to the QuickSDK pay notifier.
 * pay gives the order a transaction number and posts a PayTask to the UI thread. The task opens
 * the channel's payment dialog with a PayCallback that carries the same number and order. Errors
 * thrown while opening the dialog end in onFailed, and the callback's status ends in onSuccess or
 * onFailed; no notice is sent when no notifier is set.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;

import java.util.UUID;

public class PayAdapter {
	private PayAdapter() {
	}

	/**
	 * The holder class is loaded on the first getInstance call, so the JVM creates the single
	 * instance lazily and only once.
	 */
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
		// A random UUID string has 36 characters with four hyphens; removing them leaves 32 hex
		// digits.
		String transNo = UUID.randomUUID().toString().replace("-", "");
		Log.d(TAG, "pay transNo = " + transNo);
		// runOnUiThread runs the task at once if already on the UI thread; otherwise it queues the
		// task there.
		activity.runOnUiThread(new PayTask(activity, transNo, orderInfo));
	}

	static class PayTask implements Runnable {
		private final Activity activity;
		private final String transNo;
		private final OrderInfo orderInfo;

		PayTask(final Activity activity, final String transNo, final OrderInfo orderInfo) {
			this.activity = activity;
			this.transNo = transNo;
			this.orderInfo = orderInfo;
		}

		@Override
		public void run() {
			try {
				SdkAdapter.getInstance().getDownjoy().openPaymentDialog(this.activity, this.orderInfo.getAmount(),
						this.orderInfo.getGoodsName(), this.transNo, new PayCallback(this.transNo, this.orderInfo));
			} catch (Exception e) {
				// An exception from the SDK call is logged and reported under ExNode.PAY, then
				// becomes onFailed with its message and stack trace.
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

	static class PayCallback implements CallbackListener<String> {
		private final String transNo;
		private final OrderInfo orderInfo;

		PayCallback(final String transNo, final OrderInfo orderInfo) {
			this.transNo = transNo;
			this.orderInfo = orderInfo;
		}

		@Override
		public void callback(final int status, final String s) {
			Log.d(TAG, "pay callback status = " + status + ", transNo = " + s);
			// 2000 and 2001 match Downjoy.STATUS_SUCCESS and STATUS_FAILURE; any other status
			// notifies nothing.
			if (status == 2000) {
				Log.d(TAG, "pay callback success");
				if (QuickSDK.getInstance().getPayNotifier() != null) {
					// Success reports this adapter's own transNo, not the value s returned by the
					// channel.
					QuickSDK.getInstance().getPayNotifier().onSuccess(this.transNo, this.orderInfo.getCpOrderID(), this.orderInfo.getExtrasParams());
				}
			}
			else if (status == 2001) {
				Log.d(TAG, "pay callback fail");
				if (QuickSDK.getInstance().getPayNotifier() != null) {
					QuickSDK.getInstance().getPayNotifier().onFailed(this.orderInfo.getCpOrderID(), "\u652f\u4ed8\u5931\u8d25", s.toString());
				}
			}
		}
	}
}
