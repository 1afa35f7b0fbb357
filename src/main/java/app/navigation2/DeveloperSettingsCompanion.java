/*
 * Supplies a serializer by returning the static field held in DeveloperSettingsSerializer.
 */
package app.navigation2;

public final class DeveloperSettingsCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return DeveloperSettingsSerializer.serializer;
   }
}
