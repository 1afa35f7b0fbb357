/*
 * Supplies a serializer by returning the static field held in FailoverSerializer.
 */
package app.navigation2;

public final class FailoverCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return FailoverSerializer.serializer;
   }
}
