/*
 * Supplies a serializer by returning the static field held in DeveloperSettingsSerializer.
 */
package app.navigation2;

public final class DeveloperSettingsCompanion {
   public final hz.a_2 serializer() {
      return DeveloperSettingsSerializer.serializer;
   }
}
