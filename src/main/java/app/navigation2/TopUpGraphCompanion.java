/*
 * Supplies a serializer by returning the shared DeleteAccountSerializer instance directly.
 */
package app.navigation2;

public final class TopUpGraphCompanion {
   public final hz.a_2 serializer() {
      return DeleteAccountSerializer.INSTANCE;
   }
}
