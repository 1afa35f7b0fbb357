/*
 * A CloseableUtils value carrying a list of requirements, with equality, hashing and text all
 * taken from that list.
 */
package app.imagegen.state;

import app.errors.CloseableUtils;
import java.util.List;

public final class GuidanceRequirementNotMet extends CloseableUtils {
   public final Object requirements;

   public GuidanceRequirementNotMet(List requirements) {
      super(16);
      // The list is stored as given, not copied, so later changes to it change equals and
      // hashCode; it must be non-null, since both call methods on it, and List equality is
      // order-sensitive.
      this.requirements = requirements;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidanceRequirementNotMet)) {
         return false;
      } else {
         GuidanceRequirementNotMet error = (GuidanceRequirementNotMet) other;
         return this.requirements.equals(error.requirements);
      }
   }

   @Override
   public final int hashCode() {
      return this.requirements.hashCode();
   }

   @Override
   public final String toString() {
      return "GuidanceRequirementNotMet(requirements=" + this.requirements + ")";
   }
}
