/*
 * Supplies a serializer by reading NorvevelEntryPoint's cached delegate through getValue and
 * casting it to hz.a_2.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.NorvevelEntryPoint;

public final class NorvevelEntryPointCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return (kotlinx.serialization.KSerializer) NorvevelEntryPoint.$cachedSerializer$delegate.getValue();
   }
}
