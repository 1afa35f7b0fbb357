/*
 * A comparator with two modes: rank order of RankedEntry values, or order of a String field on
 * gx.n_2 values.
 */
package core.validation;

import java.util.Comparator;

public final class ComparatorByKey implements Comparator {
    public final int mode;

    public ComparatorByKey(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (this.mode) {
            case 0:
                // descending by rank
                return v.v_2.i(((RankedEntry) t2).rank, ((RankedEntry) t1).rank);
            default:
                // Both arguments must be gx.n_2 instances whose field holds a String, or the cast
                // throws.
                return v.v_2.i((String) ((gx.n_2) t1).a, (String) ((gx.n_2) t2).a);
        }
    }
}
