package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderThree {
   /**
    * Always returns the same IxdaVikPickerSerializer singleton and creates nothing per call.
    */
   public final KSerializer serializer() {
      return IxdaVikPickerSerializer.INSTANCE;
   }

}
