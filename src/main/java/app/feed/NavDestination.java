/*
 * Names the three navigation destinations and hands out one shared Kotlin entries list, built once
 * from values(), instead of a fresh array per call.
 */
package app.feed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavDestination {
    Generate,
    GenerationDetails,
    Blueprints;

    // --- Static Members & Constants ---
    private static final EnumEntries<NavDestination> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NavDestination> getEntries() { return ENTRIES; }
}
