/*
 * Connects the QuickSDK adapter interface to the channel SDK. init reads merchant, app, server and
 * key settings from AppConfig and creates the SDK object; InitCallback then shows the floating
 * icon and notifies success. exit opens the channel's exit dialog, and ExitCallback maps its
 * status onto the exit notifier. Failures in either step are logged, reported to ExCollector and
 * forwarded to the matching notifier when one is registered. The singleton and both callbacks
 * share the downjoy field, so init must run before exit can open its dialog.
 */
package com.quicksdk.apiadapter.downjoy;

import android.app.Activity;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;

public class SdkAdapter implements ISdkAdapter {
	private SdkAdapter() {
	}

	private static class AdapterHolder {
		static final SdkAdapter INSTANCE = new SdkAdapter();
	}

	public static SdkAdapter getInstance() {
		return AdapterHolder.INSTANCE;
	}

	/**
	 * Null until init runs. showToolbar and hideToolbar check for null. In exit, a null value
	 * throws inside the try, is reported under EXIT and passed to the exit notifier.
	 */
	Downjoy downjoy;
	/**
	 * Reuses ActivityAdapter's tag so that both classes log under one tag.
	 */
	static final String TAG = ActivityAdapter.TAG;

	@Override
	public boolean isShowExitDialog() {
		return true;
	}

	@Override
	public void init(final Activity activity) {
		try {
			Log.d(TAG, "init");
			String MERCHANT_ID = AppConfig.getInstance().getConfigValue("channel_merchant_id");
			String SERVER_SEQ_NUM = AppConfig.getInstance().getConfigValue("channel_server_seq_num");
			String APP_ID = AppConfig.getInstance().getConfigValue("channel_app_id");
			String APP_KEY = AppConfig.getInstance().getConfigValue("channel_app_key");
			// The arguments go in a different order from the reads above: merchant id, app id,
			// server sequence number, then key.
			downjoy = Downjoy.getInstance(activity, MERCHANT_ID,APP_ID, SERVER_SEQ_NUM,
					APP_KEY, new InitCallback(this));
		} catch (Exception e) {
			// Failure is logged, reported under INIT, and passed to the init notifier if one is
			// set. Success is reported from InitCallback.
			Log.e(TAG, "init Exception = " + e.toString());
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.INIT);
			if (QuickSDK.getInstance().getInitNotifier() != null) {
				QuickSDK.getInstance().getInitNotifier()
						.onFailed(e.getMessage(), Log.getStackTraceString(e));
			}
		}
	}

	@Override
	public void checkUpdate(Activity activity) {
		Log.d(TAG, "checkUpdate");
	}

	@Override
	public void exit(Activity activity) {
		Log.d(TAG, "exit");
		try {
			downjoy.openExitDialog(activity, new ExitCallback(this));
		} catch (Exception e) {
			Log.e(TAG, "exit Exception = " + e.toString());
			ExUtils.printThrowableInfo(e);
			ExCollector.reportError(e, ExNode.EXIT);
			if (QuickSDK.getInstance().getExitNotifier() != null) {
				QuickSDK.getInstance().getExitNotifier()
						.onFailed(e.getMessage(), Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Both toolbar methods do nothing before init assigns downjoy.
	 */
	public void showToolbar() {
		if (downjoy!=null) {
			downjoy.showDownjoyIconAfterLogined(true);
		}
	}

	public void hideToolbar() {
		if (downjoy!=null) {
			downjoy.showDownjoyIconAfterLogined(false);
		}
	}

	public Downjoy getDownjoy() {
		return downjoy;
	}

	@Override
	public String getSdkSubVersion() {
		// Both version strings are fixed here and are not read from the bundled SDK at runtime.
		return "9";
	}

	@Override
	public String getChannelSdkVersion() {
		return "4.2.4";
	}

	static class InitCallback implements InitListener {
		final SdkAdapter adapter;

		InitCallback(final SdkAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void onInitComplete() {
			Log.d(SdkAdapter.TAG, "init success");
			// Reads downjoy through the adapter when the callback fires, because the field is
			// still null when this callback is constructed; it is assigned only from getInstance's
			// return value.
			this.adapter.downjoy.showDownjoyIconAfterLogined(true);
			this.adapter.downjoy.setInitLocation(0);
			if (QuickSDK.getInstance().getInitNotifier() != null) {
				QuickSDK.getInstance().getInitNotifier().onSuccess();
			}
		}
	}

	static class ExitCallback implements CallbackListener<String> {
		final SdkAdapter adapter;

		ExitCallback(final SdkAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public void callback(final int status, final String s) {
			// Without a registered exit notifier, the result is dropped for success and failure
			// alike.
			if (QuickSDK.getInstance().getExitNotifier() == null) {
				return;
			}
			// Status 2000 is the only success value; any other status passes s as both the message
			// and the detail.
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
}
