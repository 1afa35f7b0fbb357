/*
 * Orders FenveLiaItems newest first by passing their createdAt values to
 * CommonUtils.compareNullable with the two items swapped. Where nulls sort is decided by that
 * helper.
 */
package app.fenvelia;

import app.blueprint3.CommonUtils;
import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CommonUtils.compareNullable(((FenveLiaItem) second).createdAt, ((FenveLiaItem) first).createdAt);
    }
}
