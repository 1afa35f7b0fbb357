/*
 * Supplies a serializer by returning the static field held in OpenSourceLicensesSerializer.
 */
package app.navigation2;

public final class OpenSourceLicensesCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return OpenSourceLicensesSerializer.serializer;
   }
}
