/*
 * Application class whose startup only defers to QuickSdkApplication's onCreate.
 */
package org.cocos2dx.lua;

import com.quicksdk.QuickSdkApplication;

public class TestApplication  extends QuickSdkApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
