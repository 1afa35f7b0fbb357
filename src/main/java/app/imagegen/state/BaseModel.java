/*
 * The BaseModel case of the serializable ModelState hierarchy: one shared INSTANCE, equality by
 * type alone, and a serializer read from its own lazy holder built with LazyInitializer(2).
 */
package app.imagegen.state;

import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.lazyutil.LazyFactory;
import kotlinx.serialization.KSerializer;
import app.serialization.SerializableClass;

@SerializableClass
public final class BaseModel extends ModelState {
   public static final BaseModel INSTANCE = new BaseModel();
   public static final Object lazySerializer3 = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(2));

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Every BaseModel equals every other, which is why hashCode can return one constant.
      if (this == other) {
         result = true;
      } else if (other instanceof BaseModel) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -508213080;
   }

   public final KSerializer serializer() {
      // The Object-typed holder is cast to LazyValue and its value to KSerializer; a holder or
      // value of another type would raise ClassCastException here.
      return (KSerializer) ((LazyValue) lazySerializer3).getValue();
   }

   @Override
   public final String toString() {
      return "BaseModel";
   }
}
