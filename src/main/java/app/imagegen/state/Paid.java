/*
 * The Paid case of the serializable ModelState hierarchy: one shared INSTANCE, equality by type,
 * and a serializer taken from its own lazy holder built with LazyInitializer(4).
 */
package app.imagegen.state;

import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.lazyutil.LazyFactory;
import kotlinx.serialization.KSerializer;
import app.serialization.SerializableClass;

@SerializableClass
public final class Paid extends ModelState {
   public static final Paid INSTANCE = new Paid();
   public static final Object lazySerializer4 = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(4));

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // All Paid objects are equal to one another, so a single constant serves as hashCode.
      if (this == other) {
         result = true;
      } else if (other instanceof Paid) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return 128702204;
   }

   public final KSerializer serializer() {
      // The holder is declared as Object, so it is cast to LazyValue and its value to KSerializer;
      // a mismatch would throw ClassCastException.
      return (KSerializer) ((LazyValue) lazySerializer4).getValue();
   }

   @Override
   public final String toString() {
      return "Paid";
   }
}
