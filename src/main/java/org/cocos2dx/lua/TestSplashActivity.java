/*
 * Splash screen with a white background that launches AppActivity once it ends.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.graphics.Color;

import com.wanmi.juhe.quicksdk.SplashActivity;

public class TestSplashActivity extends SplashActivity {

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	/**
	 * 当闪屏结束了将会走这个函数,这个函数 完成开始真正的游戏
	 */
	@Override
	public void onSplashStop() {
		Intent intent = new Intent(TestSplashActivity.this, AppActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back does not return to it.
		finish();
	}
}
