/*
 * Orders objects by one key chosen by mode and hands the two keys to the wrapped comparator.
 */
package app.model;

import app.billing.BillingEntry;
import app.lazy.Pair2;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int mode;
    public final com.amplifyframework.util.a_2 comparator;

    public KeyComparator(com.amplifyframework.util.a_2 comparator, int i) {
        this.mode = i;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0 expects Pair2 values and uses the sortKey of each pair's AutoAspectRatio second
        // item, mode 1 uses AutoAspectRatio sortKey directly, and every other mode compares
        // BillingEntry dates; an argument of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return this.comparator.compare(((AutoAspectRatio) ((Pair2) obj).second).sortKey, ((AutoAspectRatio) ((Pair2) obj2).second).sortKey);
            case 1:
                return this.comparator.compare(((AutoAspectRatio) obj).sortKey, ((AutoAspectRatio) obj2).sortKey);
            default:
                return this.comparator.compare(((BillingEntry) obj).date, ((BillingEntry) obj2).date);
        }
    }
}
