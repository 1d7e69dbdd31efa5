/*
 * Sets up the game screen: it creates the Lua bridge, registers init, exit and pay notifiers that
 * log their results, and only then starts the channel SDK. The notifiers are registered before
 * SdkAdapter.init because the adapter reports its outcome through them. The back key goes to the
 * adapter's exit flow, and the activity finishes only when the exit notifier reports success.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.downjoy.SdkAdapter;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.PayNotifier;

/**
 * The game screen: sets up the Lua bridge and the channel SDK. The Lua engine itself is not part of
 * this project.
 */
public class AppActivity extends Activity {
	private static final String TAG = "AppActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bridge keeps this activity, so it is built before anything that Lua might call.
		AppInterface.init(this);
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "init success");
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.e(TAG, "init failed: " + message);
			}
		});
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "exit success");
				finish();
			}

			@Override
			public void onFailed(String message, String trace) {
				Log.d(TAG, "exit failed: " + message);
			}
		});
		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				Log.d(TAG, "pay success: " + cpOrderID + ", sdk order " + sdkOrderID);
			}

			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				Log.e(TAG, "pay failed: " + cpOrderID + ", " + message);
			}
		});
		SdkAdapter.getInstance().init(this);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity stays open until the exit notifier's
		// onSuccess calls finish.
		SdkAdapter.getInstance().exit(this);
	}
}
