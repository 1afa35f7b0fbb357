/*
 * Three coroutine states. TransformingFlow compares COROUTINE_SUSPENDED by identity, which works
 * because each enum constant is a single instance.
 */
package coroutines;

import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final kotlin.enums.EnumEntries getEntries() { return $ENTRIES; }
}
