/*
 * A Value variant carrying one int, with equality and hash taken from that int alone.
 */
package app.configuration2;

import app.functions.AlignmentHelper;

public final class IntValue extends Value {
   public final int value;

   public IntValue(int value) {
      this.value = value;
   }

   public String toString() {
      // Passes the prefix, the number and the closing parenthesis to the helper that assembles the
      // text form.
      return AlignmentHelper.concatWithInt("IntValue(value=", this.value, ")");
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntValue)) {
         return false;
      } else {
         IntValue that = (IntValue)other;
         if (this.value != that.value) {
            return false;
         } else {
            return true;
         }
      }
   }
}
