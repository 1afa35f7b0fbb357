package app.http.engine;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum EngineState {
    NOT_INITIALIZED,
    INITIALIZED,
    EXPLICIT_CONFIG,
    EXPLICIT_ENGINE;

    /**
     * Created once at class load; getEntries always returns this same list.
     */
    private static final TrackedList entries = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return entries;
    }
}
