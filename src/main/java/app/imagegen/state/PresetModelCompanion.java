package app.imagegen.state;

import kotlinx.serialization.KSerializer;

public final class PresetModelCompanion {
   public final KSerializer serializer() {
      // Returns the shared AlriRenSerializer.INSTANCE rather than building one per call.
      return AlriRenSerializer.INSTANCE;
   }
}
