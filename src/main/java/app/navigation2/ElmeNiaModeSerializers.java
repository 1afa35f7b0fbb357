/*
 * Returns the serializer cached in ElmeNiaMode's lazy delegate, created on first access
 * and reused afterwards.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;
import serialization2.Serializer;

public final class ElmeNiaModeSerializers {
    public final Serializer serializer() {
        return (Serializer) ElmeNiaMode.$cachedSerializer$delegate.getValue();
    }
}
