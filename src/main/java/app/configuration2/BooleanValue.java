/*
 * A Value variant carrying one boolean. It is compared and hashed by that boolean alone, so
 * BooleanValue(true) equals any other BooleanValue(true) but never another Value subtype.
 */
package app.configuration2;

import app.blueprint.BlueprintHelpers;

public final class BooleanValue extends Value {
   public final boolean value;

   public BooleanValue(boolean value) {
      this.value = value;
   }

   public String toString() {
      // Passes the prefix, the closing parenthesis and the value to the shared helper that builds
      // the text form.
      return BlueprintHelpers.appendBoolean("BooleanValue(value=", ")", this.value);
   }

   public int hashCode() {
      return Boolean.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanValue)) {
         return false;
      } else {
         BooleanValue that = (BooleanValue)other;
         if (this.value != that.value) {
            return false;
         } else {
            return true;
         }
      }
   }
}
