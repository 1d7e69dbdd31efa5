package com.pribetra.plugin.channel;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pribetra.plugin.exception.ChannelException;

public class ChannelResolver {

    private static volatile String cachedChannel;

    /**
     * Tries each provider in turn and caches the value it returns.
     *
     * @param context  a Android Context object
     * @param generate unused
     * @return the first non-null value a provider returns
     * @throws ChannelException if no provider returns a value
     */
    public static String resolveChannel(Context context, boolean generate) throws ChannelException {
        // Read the volatile field once outside the lock, then again inside it, so only one thread
        // runs the providers.
        String result = ChannelResolver.cachedChannel;
        if (result == null) {
            synchronized (ChannelResolver.class) {
                result = ChannelResolver.cachedChannel;
                if (result == null) {
                    ChannelProvider[] providers = ChannelProvider.all();
                    for (ChannelProvider provider : providers) {
                        try {
                            result = provider.fetch(context);
                            // A provider that returns null also writes null here; only a non-null
                            // value ends the loop.
                            cachedChannel = result;
                        } catch (ChannelException e) {
                        }
                        // Providers that throw are skipped and the next one is tried.
                        if (result != null) {
                            break;
                        }
                    }

                    // Nothing is cached on failure, so the next call tries every provider again.
                    if (result == null) {
                        throw new ChannelException();
                    }
                }
            }
        }
        return result;
    }

    // Throws if the app has not been granted the given permission.
    static void checkPermission(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName())
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }
}
