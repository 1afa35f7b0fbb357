package app.billing3;

import nx.a_2;
import uh.i_2;

public enum ProductType {
    ONE_TIME_PRODUCT,
    SUBSCRIPTION;
    /**
     * getEntries returns this same object on every call.
     */
    private static final a_2 $ENTRIES = i_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
