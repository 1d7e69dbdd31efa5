/*
 * Tests AppInterface.callSdk with its SendUserInfo handler, calling from a separate thread as the
 * Lua bridge would. ROLE is the JSON the game sends. The test checks that JSON missing a field
 * submits nothing, that an unknown name returns an empty string and is logged, and that complete
 * JSON is submitted once with every field.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {

    private static final String ROLE = "{\"server_id\":\"3\",\"server_name\":\"S3\",\"role_id\":\"r42\","
            + "\"role_name\":\"Hero\",\"user_level\":\"30\",\"vip_level\":\"2\",\"gold\":\"500\",\"sub_type\":\"enter\"}";

    /** Calls from another thread, as Lua's bridge does; returns callSdk's result once the UI thread has run. */
    private static String callFromLua(String fun, String arg) throws Exception {
        String[] result = new String[1];
        // A one-element array carries the result out of the lambda.
        Thread lua = new Thread(() -> result[0] = AppInterface.callSdk(fun, arg, "key"));
        lua.start();
        lua.join();
        // Nothing may be submitted before the UI thread runs, so the handler is expected to post
        // its work rather than submit on the calling thread.
        assertTrue(ShadowLog.getLogsForTag("WanmiSdk").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void sendUserInfoSubmitsEachFieldOrNothing() throws Exception {
        // The activity is created first because AppInterface.init runs in its onCreate, and
        // callSdk uses that instance.
        Robolectric.buildActivity(AppActivity.class).setup();

        // Renaming gold leaves a required field missing. The call still returns an empty string,
        // and the empty-log check in the next call proves nothing was submitted.
        assertEquals("", callFromLua("SendUserInfo", ROLE.replace("\"gold\"", "\"coins\"")));
        assertEquals("", callFromLua("NoSuchFunction", ROLE));
        assertTrue(ShadowLog.getLogsForTag("AppInterface").get(0).msg.contains("NoSuchFunction"));

        assertEquals("", callFromLua("SendUserInfo", ROLE));
        List<ShadowLog.LogItem> submitted = ShadowLog.getLogsForTag("WanmiSdk");
        assertEquals(1, submitted.size());
        assertEquals("submitUserInfo serverId=3 serverName=S3 roleId=r42 roleName=Hero userLevel=30 vipLevel=2"
                + " gold=500 subType=enter", submitted.get(0).msg);
    }
}
