/*
 * Returns the shared UploadSerializer INSTANCE as a KSerializer; a call creates nothing.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderOne {
   public final KSerializer serializer() {
      return UploadSerializer.INSTANCE;
   }

}
