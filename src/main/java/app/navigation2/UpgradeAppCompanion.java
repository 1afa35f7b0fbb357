/*
 * Supplies a serializer by returning the static serializer field of FetchFlow.
 */
package app.navigation2;

public final class UpgradeAppCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return FetchFlow.serializer;
   }
}
