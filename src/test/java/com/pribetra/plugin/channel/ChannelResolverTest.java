/*
 * Tests ChannelResolver.resolveChannel under Robolectric by changing the package's meta-data and
 * permissions and by writing a file to external storage. The resolver's cached channel is cleared
 * before each test so that no result carries over between tests. The cases cover caching of the
 * manifest value, reading the external file once the manifest has no channel, and a missing
 * storage permission.
 */
package com.pribetra.plugin.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.pribetra.plugin.exception.ChannelException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ChannelResolverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearCache() throws Exception {
        // The cache is a static field, so reflection sets it to null on the class. The field name
        // must match the resolver's field, or every test fails here.
        Field cached = ChannelResolver.class.getDeclaredField("cachedChannel");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /** Drops the manifest's channel and returns the package as Android knows it. */
    private PackageInfo removeManifestChannel() {
        // Edits Robolectric's stored package record, so later getApplicationInfo calls see the
        // change.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.remove("channel");
        return info;
    }

    @Test
    public void manifestChannelIsCached() throws Exception {
        assertEquals("downjoy", ChannelResolver.resolveChannel(app, false));
        removeManifestChannel();
        // The manifest value has been removed, so the same answer here can only come from the
        // cache.
        assertEquals("downjoy", ChannelResolver.resolveChannel(app, false));
    }

    @Test
    public void externalFileIsReadOnceItExists() throws Exception {
        removeManifestChannel(); // the manifest's permission stays granted
        // With neither source present, the resolver throws ChannelException rather than returning
        // null.
        assertThrows(ChannelException.class, () -> ChannelResolver.resolveChannel(app, false));

        File dir = new File(Environment.getExternalStorageDirectory(), app.getPackageName());
        dir.mkdirs();
        // The trailing newline is dropped, because the provider reads one line and trims it.
        Files.write(new File(dir, "channel").toPath(), "uc\n".getBytes());
        assertEquals("uc", ChannelResolver.resolveChannel(app, false));
    }

    @Test
    public void missingPermissionReachesCaller() {
        // An empty list of requested permissions makes the permission check fail, and the
        // SecurityException is expected to reach the caller unwrapped.
        removeManifestChannel().requestedPermissions = new String[0];
        assertThrows(SecurityException.class, () -> ChannelResolver.resolveChannel(app, false));
    }
}
