/*
 * Tests the channel adapters through the real game screen. Each test starts AppActivity under
 * Robolectric, which registers the notifiers and initialises SdkAdapter, then checks what reaches
 * the notifiers and the logs. The channel SDK object used here exposes state such as iconShown,
 * initLocation and a static paid flag that decides the payment outcome. Some tests clear the
 * adapter's SDK field to reach the error paths, which log under the library tag through
 * ExCollector.
 */
package com.quicksdk.apiadapter.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.downjoy.Downjoy;
import com.quicksdk.QuickSDK;
import com.quicksdk.constants.Constants;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.notifier.PayNotifier;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The channel adapter as the game screen sets it up. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSdkTest {

    private AppActivity activity;

    @Before
    public void startGame() {
        // paid is static, so it is reset before each test; otherwise a true value left by the pay
        // test would change later results.
        Downjoy.paid = false;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs UI work posted during start-up, such as init callbacks, before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when any log line under the tag contains the text. Lines from earlier steps of the same
     * test also count.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Pressing back opens the exit dialog. Clicking one of its buttons and then idling the looper
     * delivers the exit result.
     */
    private void answerExitDialog(int button) {
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initShowsIconOrReportsRefusal() {
        Downjoy downjoy = SdkAdapter.getInstance().getDownjoy();
        // After start-up the icon is shown, and init used location 0.
        assertTrue(downjoy.iconShown);
        assertEquals(0, downjoy.initLocation);
        assertTrue(logged("AppActivity", "init success"));

        // A null activity is expected to reach InitNotifier.onFailed with the text activity is
        // null, and to be recorded as an INIT error.
        SdkAdapter.getInstance().init(null);
        assertTrue(logged("AppActivity", "init failed: activity is null"));
        assertTrue(logged(Constants.LIB_TAG, "error at INIT"));
    }

    @Test
    public void exitCancelStaysConfirmFinishes() {
        // Cancel reaches ExitNotifier.onFailed with cancel and leaves the activity open. Confirm
        // reaches onSuccess, whose finish call shows up as isFinishing.
        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(logged("AppActivity", "exit failed: cancel"));
        assertFalse(activity.isFinishing());

        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarAndExitDoNothingBeforeInit() {
        SdkAdapter adapter = SdkAdapter.getInstance();
        // While the SDK object is set, hide and show toggle its icon.
        adapter.hideToolbar();
        assertFalse(adapter.getDownjoy().iconShown);
        adapter.showToolbar();
        assertTrue(adapter.getDownjoy().iconShown);

        // With the SDK object cleared, hiding must not throw, and exit must record an EXIT error
        // without opening a dialog.
        adapter.downjoy = null;
        adapter.hideToolbar();
        adapter.exit(activity);
        assertTrue(logged(Constants.LIB_TAG, "error at EXIT"));
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void extendOpensMemberCentreFor102Only() {
        ExtendAdapter extend = ExtendAdapter.getInstance();
        // Only code 102 is supported. An unsupported code returns the error text without touching
        // the UI, while 102 returns an empty string and opens a dialog.
        assertTrue(extend.isFunctionSupported(102));
        assertFalse(extend.isFunctionSupported(101));
        assertEquals("faled, no such function", extend.callFunction(activity, 101));
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals("", extend.callFunction(activity, 102));
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payUnpaidPaidAndBeforeInit() {
        List<String> results = new ArrayList<>();
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                results.add("ok " + sdkOrderID + " " + cpOrderID + " " + extrasParams);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                results.add("failed " + cpOrderID + " " + message + " " + trace);
            }
        });
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp-7");
        order.setGoodsName("60 gems");
        order.setAmount(6);
        order.setExtrasParams("server=1");

        // The test runs on the UI thread, so runOnUiThread runs each PayTask at once. Changing
        // paid between calls therefore gives one unpaid result, one paid result, and then a
        // failure from PayTask's catch once the SDK object is cleared.
        PayAdapter.getInstance().pay(activity, order);
        Downjoy.paid = true;
        PayAdapter.getInstance().pay(activity, order);
        SdkAdapter.getInstance().downjoy = null;
        PayAdapter.getInstance().pay(activity, order);
        // Idling lets any callbacks the SDK posted reach the notifier before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // A failure carries the adapter's fixed message, and as its trace the string passed to the
        // callback, which this SDK object builds as DJ followed by digits.
        assertTrue(results.get(0), results.get(0).matches("failed cp-7 \u652f\u4ed8\u5931\u8d25 DJ\\d+"));
        // Success reports PayAdapter's own transaction number, a UUID with its dashes removed (32
        // hex digits), rather than the callback string.
        assertTrue(results.get(1), results.get(1).matches("ok [0-9a-f]{32} cp-7 server=1"));
        // The third call fails inside PayTask's catch, so its message and trace come from the
        // exception.
        assertTrue(results.get(2).startsWith("failed cp-7 "));
        assertTrue(logged(Constants.LIB_TAG, "error at PAY"));
    }
}
