/*
 * Stand-in for Heap's Android SDK (io.heap.core), written for this app's calls; the real SDK is
 * not served by the registries here. Nothing is sent: each call is kept in memory (the latest 500)
 * and logged with android.util.Log.
 */
package io.heap.core;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Records events, screen views, identity and user/event properties while recording is on. */
public final class Heap {
    private static final String TAG = "Heap";
    private static final int MAX_CALLS = 500;

    /** One recorded call: what it was ("track", "pageview", "identify"...), a name and properties. */
    public static final class RecordedCall {
        public final String kind;
        public final String name;
        public final Map<String, Object> properties;
        public final long timeMillis = System.currentTimeMillis();

        RecordedCall(String kind, String name, Map<String, ?> properties) {
            this.kind = kind;
            this.name = name;
            this.properties = properties == null ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        }

        @Override
        public String toString() { return kind + " " + name + " " + properties; }
    }

    private static final List<RecordedCall> calls = new ArrayList<>();
    private static final Map<String, Object> eventProperties = new LinkedHashMap<>();
    private static final Map<String, Object> userProperties = new LinkedHashMap<>();
    private static String environmentId;
    private static Options options;
    private static String identity;
    private static String userId = UUID.randomUUID().toString();

    private Heap() {}

    /** Starts recording for that environment; a repeat with the same id and options is ignored. */
    public static synchronized void startRecording(Context context, String environmentId, Options options) {
        if (environmentId.equals(Heap.environmentId) && options.equals(Heap.options)) return;
        Heap.environmentId = environmentId;
        Heap.options = options;
        record("startRecording", environmentId, null);
    }

    public static synchronized void stopRecording() {
        record("stopRecording", environmentId, null);
        environmentId = null;
        options = null;
    }

    public static synchronized boolean isRecording() { return environmentId != null; }

    public static void track(String event) { track(event, null); }

    /** Records an event with its properties plus the current event properties. */
    public static synchronized void track(String event, Map<String, ?> properties) {
        Map<String, Object> all = new LinkedHashMap<>(eventProperties);
        if (properties != null) all.putAll(properties);
        record("track", event, all);
    }

    public static synchronized void trackPageview(PageviewProperties pageview) {
        Map<String, Object> all = new LinkedHashMap<>(eventProperties);
        all.putAll(pageview.getSourceProperties());
        all.putAll(pageview.getProperties());
        record("pageview", pageview.getTitle(), all);
    }

    public static synchronized void identify(String identity) {
        Heap.identity = identity;
        record("identify", identity, null);
    }

    /** Forgets the identity and user properties and starts a new anonymous user. */
    public static synchronized void resetIdentity() {
        identity = null;
        userProperties.clear();
        userId = UUID.randomUUID().toString();
        record("resetIdentity", userId, null);
    }

    public static synchronized void addUserProperties(Map<String, ?> properties) {
        userProperties.putAll(properties);
        record("addUserProperties", identity, properties);
    }

    public static synchronized void addEventProperties(Map<String, ?> properties) {
        eventProperties.putAll(properties);
        record("addEventProperties", null, properties);
    }

    public static synchronized void removeEventProperty(String name) {
        eventProperties.remove(name);
        record("removeEventProperty", name, null);
    }

    public static synchronized void clearEventProperties() {
        eventProperties.clear();
        record("clearEventProperties", null, null);
    }

    public static synchronized String getIdentity() { return identity; }
    public static synchronized String getUserId() { return userId; }
    public static synchronized Map<String, Object> getUserProperties() { return new LinkedHashMap<>(userProperties); }
    public static synchronized Map<String, Object> getEventProperties() { return new LinkedHashMap<>(eventProperties); }

    /** The recorded calls, oldest first. */
    public static synchronized List<RecordedCall> getRecordedCalls() { return new ArrayList<>(calls); }

    /** Keeps the call while recording (start and stop always); otherwise only logs that it was dropped. */
    private static void record(String kind, String name, Map<String, ?> properties) {
        RecordedCall call = new RecordedCall(kind, name, properties);
        if (environmentId == null && !kind.endsWith("Recording")) {
            Log.d(TAG, "not recording, dropped: " + call);
            return;
        }
        if (calls.size() == MAX_CALLS) calls.remove(0);
        calls.add(call);
        Log.d(TAG, call.toString());
    }
}
