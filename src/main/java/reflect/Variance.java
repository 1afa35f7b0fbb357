/*
 * The three variance kinds of a type argument, with an entries list built once from values().
 */
package reflect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
