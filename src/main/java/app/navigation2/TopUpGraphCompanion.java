/*
 * Supplies a serializer by returning the shared DeleteAccountSerializer instance directly.
 */
package app.navigation2;

public final class TopUpGraphCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return DeleteAccountSerializer.INSTANCE;
   }
}
