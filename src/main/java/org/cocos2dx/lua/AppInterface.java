package org.cocos2dx.lua;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The Java side of the Lua bridge: hands each call from Lua to the handler registered under its name.
 */
public class AppInterface {
	private static final String TAG = "AppInterface";

	private static AppInterface instance;

	Activity _activity;

	private final Map<String, IHandler> handlers = new HashMap<String, IHandler>();

	private AppInterface(Activity activity) {
		_activity = activity;
		handlers.put("SendUserInfo", new SendUserInfo());
	}

	public static void init(Activity activity) {
		instance = new AppInterface(activity);
	}

	/**
	 * Called from Lua. Returns the handler's result, or "" for an unknown name or a failed call.
	 */
	public static String callSdk(String fun, String arg, String key) {
		IHandler handler = instance.handlers.get(fun);
		if (handler == null) {
			Log.e(TAG, "no handler for " + fun);
			return "";
		}
		try {
			return handler.handle(instance, fun, arg, key);
		} catch (Exception e) {
			Log.e(TAG, fun + " failed", e);
			return "";
		}
	}
}
