package com.pribetra.plugin.channel;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import com.pribetra.plugin.exception.ChannelException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * A source of the app's channel name.
 */
public interface ChannelProvider {

    /**
     * @return the channel, or null if this source has none
     * @throws ChannelException if the source exists but cannot be read
     */
    String fetch(Context context) throws ChannelException;

    /**
     * The providers in the order they are tried: the manifest, then external storage.
     */
    static ChannelProvider[] all() {
        return new ChannelProvider[]{ChannelProvider::fromManifest, ChannelProvider::fromExternalStorage};
    }

    /**
     * The application's meta-data named channel; a number counts too.
     */
    private static String fromManifest(Context context) throws ChannelException {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get("channel");
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ChannelException();
        }
    }

    /**
     * The first line of the file channel in the folder named after the package on external storage.
     */
    private static String fromExternalStorage(Context context) throws ChannelException {
        ChannelResolver.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(new File(Environment.getExternalStorageDirectory(), context.getPackageName()), "channel");
        if (!file.exists()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (IOException e) {
            throw new ChannelException();
        }
    }
}
