/*
 * A Value variant wrapping an ArrayList. Equality and hash delegate to the list, so two instances
 * holding equal elements in the same order are equal.
 */
package app.configuration2;

import java.util.ArrayList;

public final class ListValue extends Value {
   public final ArrayList value;

   public ListValue(ArrayList value) {
      super();
      // The list is stored as given, so later changes to it also change this value's hash and
      // equality.
      this.value = value;
   }

   public String toString() {
      return "ListValue(value=" + this.value + ")";
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListValue)) {
         return false;
      } else {
         ListValue that = (ListValue)other;
         return this.value.equals(that.value);
      }
   }
}
