package app.billing3;

import nx.a_2;
import uh.i_2;

public enum ChargeState {
    NONE,
    ACTIVATED,
    REFUNDED,
    DEFERRED;
    /**
     * getEntries returns this one object, built at class load.
     */
    private static final a_2 $ENTRIES = i_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
