/*
 * Supplies a serializer by returning the static field held in FailoverSerializer.
 */
package app.navigation2;

public final class FailoverCompanion {
   public final hz.a_2 serializer() {
      return FailoverSerializer.serializer;
   }
}
