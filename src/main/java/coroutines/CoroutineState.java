package coroutines;

import uh.i_2;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final nx.a_2 $ENTRIES = i_2.o(values());

    public static final nx.a_2 getEntries() { return $ENTRIES; }
}
