/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk.android), written for this
 * app's calls; the real SDK is not served by the registries here. It connects nowhere: flag values
 * live in memory per context, set through setFlagValue, over the flags of a local JSON file (an object
 * of flag keys and values) that the system property "launchdarkly.flags" names, which every context
 * sees; unknown flags give the caller's default.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.util.Log;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/** The feature-flag client: one per process, made by {@link #init} and fetched by {@link #get}. */
public final class LDClient implements Closeable {
    private static final String TAG = "LDClient";
    private static LDClient instance;

    private final LDConfig config;
    /** Flag values by context (fully qualified key), then by flag key. */
    private final Map<String, Map<String, LDValue>> flagsByContext = new HashMap<>();
    private final List<LDAllFlagsListener> listeners = new CopyOnWriteArrayList<>();
    private LDContext context;

    /** The flags of the local file, which every context sees under its own values. */
    private final Map<String, LDValue> localFlags = readLocalFlags(System.getProperty("launchdarkly.flags"));

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    /** Creates the client for that context, or returns the existing one; never waits. */
    public static synchronized LDClient init(Application application, LDConfig config, LDContext context,
            int startWaitSeconds) {
        if (instance == null) {
            Objects.requireNonNull(context, "LDClient.init needs a context");
            instance = new LDClient(config, context);
            Log.i(TAG, "Started (local flags only) for " + context + ", mobile key set: " + (config.getMobileKey() != null));
        }
        return instance;
    }

    public static synchronized LDClient get() throws LDInitializationException {
        if (instance == null) throw new LDInitializationException("LDClient.get() called before LDClient.init()");
        return instance;
    }

    /** Switches to another context; listeners hear of every flag whose value differs between them. */
    public Future<Void> identify(LDContext newContext) {
        CompletableFuture<Void> result = new CompletableFuture<>();
        if (newContext == null || !newContext.isValid()) {
            result.completeExceptionally(new IllegalArgumentException("Invalid context: " + newContext));
            return result;
        }
        List<String> changed;
        synchronized (this) {
            Map<String, LDValue> before = allFlags();
            context = newContext;
            changed = changedKeys(before, allFlags());
        }
        Log.d(TAG, "identify " + newContext);
        notifyListeners(changed);
        result.complete(null);
        return result;
    }

    public synchronized LDContext getContext() { return context; }

    public boolean isInitialized() { return true; }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        LDValue value = flag(flagKey, LDValueType.BOOLEAN);
        return value == null ? defaultValue : value.booleanValue();
    }

    public int intVariation(String flagKey, int defaultValue) {
        LDValue value = flag(flagKey, LDValueType.NUMBER);
        return value == null ? defaultValue : value.intValue();
    }

    public double doubleVariation(String flagKey, double defaultValue) {
        LDValue value = flag(flagKey, LDValueType.NUMBER);
        return value == null ? defaultValue : value.doubleValue();
    }

    public String stringVariation(String flagKey, String defaultValue) {
        LDValue value = flag(flagKey, LDValueType.STRING);
        return value == null ? defaultValue : value.stringValue();
    }

    /** Any JSON value; the default (JSON null when null) when the flag is unknown. */
    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        LDValue value = flag(flagKey, null);
        return value == null ? LDValue.normalize(defaultValue) : value;
    }

    /** A copy of every flag value of the current context. */
    public synchronized Map<String, LDValue> allFlags() {
        Map<String, LDValue> flags = flagsByContext.get(context.getFullyQualifiedKey());
        Map<String, LDValue> all = new HashMap<>(localFlags);
        if (flags != null) all.putAll(flags);
        return all;
    }

    /** Sets (null removes) a flag value for the current context. */
    public void setFlagValue(String flagKey, LDValue value) { setFlagValue(getContext(), flagKey, value); }

    /** Sets (null removes) a flag value for that context; listeners hear if it is the current one. */
    public void setFlagValue(LDContext forContext, String flagKey, LDValue value) {
        boolean notify;
        synchronized (this) {
            Map<String, LDValue> flags = flagsByContext.get(forContext.getFullyQualifiedKey());
            if (flags == null) flagsByContext.put(forContext.getFullyQualifiedKey(), flags = new HashMap<>());
            LDValue old = value == null ? flags.remove(flagKey) : flags.put(flagKey, value);
            notify = !Objects.equals(old, value)
                    && forContext.getFullyQualifiedKey().equals(context.getFullyQualifiedKey());
        }
        if (notify) notifyListeners(List.of(flagKey));
    }

    public void registerAllFlagsListener(LDAllFlagsListener listener) { listeners.add(listener); }

    public void unregisterAllFlagsListener(LDAllFlagsListener listener) { listeners.remove(listener); }

    /** Custom events are only logged: nothing leaves the device. */
    public void trackData(String eventName, LDValue data) {
        Log.d(TAG, "track " + eventName + " " + LDValue.normalize(data));
    }

    public void trackMetric(String eventName, LDValue data, double metricValue) {
        Log.d(TAG, "track " + eventName + " " + LDValue.normalize(data) + " metric " + metricValue);
    }

    public void flush() {}

    /** Closes the client; the next {@link #init} makes a new one. */
    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) instance = null;
        }
        listeners.clear();
    }

    private synchronized LDValue flag(String flagKey, LDValueType type) {
        Map<String, LDValue> flags = flagsByContext.get(context.getFullyQualifiedKey());
        LDValue value = flags == null || !flags.containsKey(flagKey) ? localFlags.get(flagKey) : flags.get(flagKey);
        return value == null || (type != null && value.getType() != type) ? null : value;
    }

    /** The flags of the JSON file at [path] (none without a path); a file that can't be read is logged. */
    private static Map<String, LDValue> readLocalFlags(String path) {
        Map<String, LDValue> flags = new HashMap<>();
        if (path == null) return flags;
        try {
            LDValue file = LDValue.parse(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)), "UTF-8"));
            for (String key : file.keys()) flags.put(key, file.get(key));
            Log.i(TAG, "Read " + flags.size() + " flags from " + path);
        } catch (java.io.IOException | IllegalArgumentException e) {
            Log.w(TAG, "Can't read the flags file " + path, e);
        }
        return flags;
    }

    private static List<String> changedKeys(Map<String, LDValue> before, Map<String, LDValue> after) {
        Set<String> keys = new HashSet<>(before.keySet());
        keys.addAll(after.keySet());
        List<String> changed = new ArrayList<>();
        for (String key : keys) if (!Objects.equals(before.get(key), after.get(key))) changed.add(key);
        return changed;
    }

    private void notifyListeners(List<String> changed) {
        if (changed.isEmpty()) return;
        for (LDAllFlagsListener listener : listeners) listener.onChange(new ArrayList<>(changed));
    }
}
