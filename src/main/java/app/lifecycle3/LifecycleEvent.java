package app.lifecycle3;

import app.enums.EnumEntriesFactory;

import nx.a_2;

public enum LifecycleEvent {
    ON_START,
    ON_STOP;

    /**
     * Built once when the enum loads, from values() in declaration order.
     */
    private static final a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
