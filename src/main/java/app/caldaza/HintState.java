package app.caldaza;

import app.collections.TrackedList;
import app.network3.CompatUtils;

public enum HintState {
    ADD_HINT,
    MAX_REACHED,
    PROGRESS;

    /**
     * Built once at class load, in the declaration order of the constants.
     */
    private static final TrackedList<HintState> entries = CompatUtils.enumEntries(values());

    public static TrackedList<HintState> getEntries() {
        return entries;
    }
}
