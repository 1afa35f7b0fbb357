/*
 * Callback that records a width for one plan index into one of two state-held maps, with the
 * subscription's billing period choosing which map. It compares the new width with the width
 * already stored under the index in $prices and writes only when they differ by more than one
 * pixel. The write copies the current map, puts the entry and sets the copy back.
 */
package app.subscription;

import androidx.compose.runtime.MutableState;
import app.density.PackedValue;
import app.media.support.MapUtils;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceUpdater implements Function1 {
   public final Map $prices;
   public final int $index;
   public final Content $subscription;
   public final MutableState $monthlyPrices$delegate;
   public final MutableState $yearlyPrices$delegate;

   public PriceUpdater(Map $prices, int $index, Content $subscription, MutableState $monthlyPrices$delegate, MutableState $yearlyPrices$delegate) {
      this.$prices = $prices;
      this.$index = $index;
      this.$subscription = $subscription;
      this.$monthlyPrices$delegate = $monthlyPrices$delegate;
      this.$yearlyPrices$delegate = $yearlyPrices$delegate;
   }

   public final Object invoke(Object packedValue) {
      // The low 32 bits of the packed value are read as an int and widened to float, so a packed
      // value whose low half is 240 gives 240.0.
      float priceWidth = (int) (((PackedValue) packedValue).packedValue & 0xffffffffL);
      int index = this.$index;
      Integer key = index;
      // A missing entry yields null, which the check below treats as a change, so the first width
      // seen for an index is always stored.
      Float previous = (Float)this.$prices.get(key);
      // Only store the new size when it differs by more than one pixel
      if (previous == null || Math.abs(previous.floatValue() - priceWidth) > 1.0F) {
         switch (this.$subscription.billingPeriod) {
            case MONTHLY: {
               MutableState monthlyPrices = this.$monthlyPrices$delegate;
               // Copying before put means setValue receives a new map object rather than the same
               // instance changed in place.
               Map it = MapUtils.copyMutable((Map) monthlyPrices.getValue());
               it.put(index, priceWidth);
               monthlyPrices.setValue(it);
               break;
            }
            case YEARLY: {
               MutableState yearlyPrices = this.$yearlyPrices$delegate;
               Map it = MapUtils.copyMutable((Map) yearlyPrices.getValue());
               it.put(index, priceWidth);
               yearlyPrices.setValue(it);
               break;
            }
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
      return Unit.INSTANCE;
   }
}
