package app.more;

import app.enums.EnumEntriesFactory;

import nx.a_2;

public enum MoreTab {
    TopUp,
    Subscription;

    /**
     * Built once when the enum loads, from values() in declaration order.
     */
    private static final a_2 $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
