/*
 * A GuidanceError carrying the permitted seed range as minValue and maxValue; two instances are
 * equal only when both bounds match, and the superclass always receives 16.
 */
package app.imagegen.state;

import app.analytics.TextUtils2;

public final class MaxSeedExceeded extends GuidanceError {
   public final long maxValue;
   public final long minValue;

   public MaxSeedExceeded(long minValue, long maxValue) {
      super(16);
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxSeedExceeded)) {
         return false;
      } else {
         MaxSeedExceeded error = (MaxSeedExceeded) other;
         if (this.minValue != error.minValue) {
            return false;
         } else {
            return this.maxValue == error.maxValue;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each Long.hashCode folds the high 32 bits into the low ones, so small values hash to
      // themselves; for minValue 0 and maxValue 100 the result is 0 * 31 + 100 = 100, and minValue
      // 1 gives 31 + 100 = 131.
      return (Long.hashCode(this.minValue) * 31 + Long.hashCode(this.maxValue));
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.startBuilderWithLong("MaxSeedExceeded(minValue=", this.minValue, ", maxValue=");
      return TextUtils2.appendLongAndString(this.maxValue, ")", builder);
   }
}
