/*
 * A Value variant carrying one double.
 */
package app.configuration2;

public final class DoubleValue extends Value {
   public final double value;

   public DoubleValue(double value) {
      this.value = value;
   }

   public String toString() {
      return "DoubleValue(value=" + this.value + ")";
   }

   public int hashCode() {
      return Double.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoubleValue)) {
         return false;
      } else {
         DoubleValue that = (DoubleValue)other;
         // Using Double.compare instead of == makes NaN equal to NaN and tells 0.0 apart from
         // -0.0, which keeps equals consistent with Double.hashCode.
         return Double.compare(this.value, that.value) == 0;
      }
   }
}
