/*
 * A ResolutionSize given by an explicit width and height plus a linked-dimensions flag; getWidth
 * and getHeight return the stored values unchanged, and equals, hashCode and toString all cover
 * the three fields.
 */
package app.imagegen.state;

import app.util3.Helpers;

public final class CustomResolution extends ResolutionSize {
   public final boolean dimensionsLinked;
   public final double customHeight;
   public final double customWidth;

   public CustomResolution(double customWidth, double customHeight, boolean dimensionsLinked) {
      this.customWidth = customWidth;
      this.customHeight = customHeight;
      this.dimensionsLinked = dimensionsLinked;
   }

   @Override
   public final double getHeight() {
      return this.customHeight;
   }

   @Override
   public final double getWidth() {
      return this.customWidth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomResolution)) {
         return false;
      } else {
         CustomResolution resolution = (CustomResolution) other;
         // Double.compare is used instead of ==, so two NaN widths count as equal while 0.0 and
         // -0.0 differ; Double.hashCode on the width follows the same rule.
         if (Double.compare(this.customWidth, resolution.customWidth) != 0) {
            return false;
         } else if (Double.compare(this.customHeight, resolution.customHeight) != 0) {
            return false;
         } else {
            return this.dimensionsLinked == resolution.dimensionsLinked;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The width's hash times 31 goes with the height and 31 into Helpers.hashDouble, and the
      // flag's Boolean hash, 1231 for true or 1237 for false, is added last.
      return (Helpers.hashDouble(this.customHeight, Double.hashCode(this.customWidth) * 31, 31) + Boolean.hashCode(this.dimensionsLinked));
   }

   @Override
   public final String toString() {
      return "CustomResolution(customWidth=" + this.customWidth + ", customHeight=" + this.customHeight + ", dimensionsLinked=" + this.dimensionsLinked + ")";
   }
}
