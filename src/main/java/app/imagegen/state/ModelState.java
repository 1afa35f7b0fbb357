/*
 * Serializable abstract base of BaseModel and Paid; the Companion's serializer() reads
 * lazySerializer, which LazyInitializer(1) fills.
 */
package app.imagegen.state;

import app.lazy.LazyMode;
import app.lazyutil.LazyFactory;
import app.serialization.SerializableClass;

@SerializableClass
public abstract class ModelState {
   public static final ModelStateCompanion Companion = new ModelStateCompanion();
   public static final Object lazySerializer;

   static {
      lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(1));
   }
}
