/*
 * Lists the three feed orderings and exposes them through a Kotlin entries list built once from
 * values().
 */
package app.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedSort {
    Trending,
    New,
    Top;

    // --- Static Members & Constants ---
    private static final EnumEntries<FeedSort> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedSort> getEntries() { return ENTRIES; }
}
