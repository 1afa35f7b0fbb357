package app.subscription3;

import app.billing.model.PurchaseItem;
import java.util.Comparator;
import ordering.LazyFactory;

// orders purchase items by their order value
public final class PlanOrderComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Casts both arguments, so anything that is not a PurchaseItem throws ClassCastException.
        return LazyFactory.compareValues(((PurchaseItem) a).getOrder().getOrder(), ((PurchaseItem) b).getOrder().getOrder());
    }
}
