/*
 * Returns the serializer held in NorvevelSourceKind's lazy delegate, created on first access and
 * shared afterwards.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.NorvevelSourceKind;
import kotlinx.serialization.KSerializer;

public final class NorvevelSourceKindSerializers {
    public final KSerializer serializer() {
        return (KSerializer) NorvevelSourceKind.$cachedSerializer$delegate.getValue();
    }
}
