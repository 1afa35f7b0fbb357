/*
 * A value-like marker under CloseableUtils with no fields of its own, published as the shared
 * instance built with 16.
 */
package app.imagegen.state;

import app.errors.CloseableUtils;

public final class AlriRenDisabled extends CloseableUtils {
   public static final AlriRenDisabled instance = new AlriRenDisabled(16);

   public AlriRenDisabled(int i) {
      super(i);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any AlriRenDisabled equals any other, so a separately constructed one still matches
      // instance; the constant hashCode keeps equal objects hashing alike.
      if (this == other) {
         result = true;
      } else if (other instanceof AlriRenDisabled) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -570643499;
   }

   @Override
   public final String toString() {
      return "AlriRenDisabled";
   }
}
