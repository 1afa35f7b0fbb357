/*
 * Orders PlanItems by the value from getOrder().getOrder() and leaves the comparison of those
 * values, including nulls, to CommonUtils.compareNullable.
 */
package app.subscription2;

import app.billing3.PlanItem;
import app.blueprint3.CommonUtils;

import java.util.Comparator;

public final class PlanOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CommonUtils.compareNullable(((PlanItem) obj).getOrder().getOrder(), ((PlanItem) obj2).getOrder().getOrder());
    }
}
