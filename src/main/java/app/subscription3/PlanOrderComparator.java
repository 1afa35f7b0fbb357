package app.subscription3;

import app.billing.state.PlanItem;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// orders purchase items by their order value
public final class PlanOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Casts both arguments, so anything that is not a PlanItem throws ClassCastException.
        return ComparisonsKt.compareValues(((PlanItem) a).getOrder().getOrder(), ((PlanItem) b).getOrder().getOrder());
    }
}
