/*
 * Pairs the monthly and yearly plan lists in one holder whose equality and hash cover both lists.
 * The getters return the stored lists themselves, so callers see and can change the same
 * instances.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;

public final class AllPlans {
   public final ArrayList monthly;
   public final ArrayList yearly;

   public AllPlans(ArrayList monthly, ArrayList yearly) {
      this.monthly = monthly;
      this.yearly = yearly;
   }

   public final List getMonthly() {
      return this.monthly;
   }

   public final List getYearly() {
      return this.yearly;
   }

   public int hashCode() {
      int result = this.monthly.hashCode();
      // The monthly hash is multiplied by 31 before the yearly hash is added, so swapping the two
      // lists usually gives a different hash.
      return result * 31 + this.yearly.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllPlans)) {
         return false;
      } else {
         AllPlans that = (AllPlans)other;
         return this.monthly.equals(that.monthly) && this.yearly.equals(that.yearly);
      }
   }

   public String toString() {
      return "AllPlans(monthly=" + this.monthly + ", yearly=" + this.yearly + ")";
   }
}
