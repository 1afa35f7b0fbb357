/*
 * Returns the shared ElementsSerializer INSTANCE as a KSerializer; a call creates nothing.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderTwo {
   public final KSerializer serializer() {
      return ElementsSerializer.INSTANCE;
   }

}
