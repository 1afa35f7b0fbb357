/*
 * A companion whose serializer() always returns SaveStateSerializer.INSTANCE.
 */
package app.imagegen.state;

import kotlinx.serialization.KSerializer;

public final class PresetCompanion {
   public final KSerializer serializer() {
      return SaveStateSerializer.INSTANCE;
   }
}
