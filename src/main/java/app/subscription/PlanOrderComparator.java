/*
 * Orders PlanItem objects by the integer from getOrder().getOrder(), compared through
 * ComparatorUtils.compareInts. A non-PlanItem argument throws ClassCastException.
 */
package app.subscription;

import app.billing.state.PlanItem;
import java.util.Comparator;
import tls.adapter.ComparatorUtils;

public final class PlanOrderComparator implements Comparator {
   public int compare(Object data1, Object data2) {
      return ComparatorUtils.compareInts(((PlanItem)data1).getOrder().getOrder(), ((PlanItem)data2).getOrder().getOrder());
   }
}
