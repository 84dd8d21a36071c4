// Stand-in for Parse push (a push server; the served versions lack these calls): a plain stand-in
// that records the default callback and the subscribed channels.
package com.parse;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushService {

    static Class<?> defaultPushCallback;
    static final Map<String, Class<?>> subscriptions = new HashMap<String, Class<?>>();

    public static void setDefaultPushCallback(Context context, Class<?> cls) {
        defaultPushCallback = cls;
    }

    public static void subscribe(Context context, String channel, Class<?> cls) {
        subscriptions.put(channel, cls);
    }
}
