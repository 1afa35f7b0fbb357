/*
 * Immutable bounds for a numeric dimension: a default value, a min and max, and the step every
 * value must be a multiple of. Equality, hashing and the text form all cover the same four fields
 * in the same order.
 */
package app.dimensions;

import app.text.StringBuilders;
import moderation.errors.FloatHashing;

public final class DimensionLimits {
   public final double defaultValue;
   public final double min;
   public final double max;
   public final double multipleOf;

   /**
    * No range checks are made here, so any relation among default, min, max and multipleOf must be
    * kept by the caller.
    */
   public DimensionLimits(double defaultValue, double min, double max, double multipleOf) {
      this.defaultValue = defaultValue;
      this.min = min;
      this.max = max;
      this.multipleOf = multipleOf;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DimensionLimits)) {
         return false;
      } else {
         DimensionLimits that = (DimensionLimits) other;
         // Double.compare is used, so NaN equals NaN while 0.0 and -0.0 count as different.
         // Double.hashCode draws the same distinctions, which keeps hashCode consistent.
         if (Double.compare(this.defaultValue, that.defaultValue) != 0) {
            return false;
         } else if (Double.compare(this.min, that.min) != 0) {
            return false;
         } else if (Double.compare(this.max, that.max) != 0) {
            return false;
         } else {
            return Double.compare(this.multipleOf, that.multipleOf) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in the order default, min, max, multipleOf. Multiplying by 31 seeds the
      // chain, and the last field's hash is added with no further multiply.
      int hash = Double.hashCode(this.defaultValue) * 31;
      int withMin = FloatHashing.mix(this.min, hash, 31);
      int withMax = FloatHashing.mix(this.max, withMin, 31);
      return Double.hashCode(this.multipleOf) + withMax;
   }

   @Override
   public String toString() {
      // The helper is given the default and the first two labels, and the remaining fields are
      // appended in order before the closing ")".
      return StringBuilders.startBuilder(this.defaultValue, "DimensionLimits(default=", ", min=").append(this.min)
            .append(", max=").append(this.max)
            .append(", multipleOf=").append(this.multipleOf)
            .append(")").toString();
   }
}
