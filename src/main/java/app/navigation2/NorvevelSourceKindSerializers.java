/*
 * Returns the serializer held in NorvevelSourceKind's lazy delegate, created on first access and
 * shared afterwards.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.NorvevelSourceKind;
import serialization2.Serializer;

public final class NorvevelSourceKindSerializers {
    public final Serializer serializer() {
        return (Serializer) NorvevelSourceKind.$cachedSerializer$delegate.getValue();
    }
}
