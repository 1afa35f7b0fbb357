package app.tasks;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    /**
     * Built once from values() and returned by every getEntries call.
     */
    private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
