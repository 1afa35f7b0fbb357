/*
 * Returns the static BlueprintFlowSerializer.INSTANCE field, typed as ox.a_2.
 */
package app.navigation4;

public final class BlueprintFlowCompanion {
   public final ox.a_2 serializer() {
      return BlueprintFlowSerializer.INSTANCE;
   }
}
