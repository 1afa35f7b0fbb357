/*
 * A Value variant carrying one long. It is compared with == and hashed with Long.hashCode, which
 * folds the high and low 32 bits together.
 */
package app.configuration2;

public final class LongValue extends Value {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }

   public String toString() {
      // The prefix, the number and the closing parenthesis.
      return "LongValue(value=" + this.value + ")";
   }

   public int hashCode() {
      return Long.hashCode(this.value);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongValue)) {
         return false;
      } else {
         LongValue that = (LongValue)other;
         if (this.value != that.value) {
            return false;
         } else {
            return true;
         }
      }
   }
}
