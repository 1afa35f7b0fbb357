/*
 * Event carrying the new on or off value of the auto top-up switch, compared by value.
 */
package app.elmelin;



public final class ElmeLinToggled implements TopUpEvent {
   public final boolean enabled;

   public ElmeLinToggled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Two instances are equal exactly when both hold the same enabled value. This matches hashCode,
    * which depends only on that flag.
    */
   public final boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ElmeLinToggled)) {
         return false;
      } else {
         ElmeLinToggled toggled = (ElmeLinToggled)other;
         return this.enabled == toggled.enabled;
      }
   }

   public final int hashCode() {
      return java.lang.Boolean.hashCode(this.enabled);
   }

   public final java.lang.String toString() {
      return "ElmeLinToggled(enabled=" + this.enabled + ")";
   }
}
