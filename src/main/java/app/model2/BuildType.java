/*
 * Three build types, DEBUG, BETA and RELEASE. getEntries returns a cached EnumEntries list in
 * declaration order.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BuildType {
    DEBUG,
    BETA,
    RELEASE;

    private static final EnumEntries<BuildType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BuildType> getEntries() {
        return $ENTRIES;
    }
}
