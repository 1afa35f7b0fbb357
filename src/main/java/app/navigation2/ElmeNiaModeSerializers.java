/*
 * Returns the serializer cached in ElmeNiaMode's lazy delegate, created on first access
 * and reused afterwards.
 */
package app.navigation2;

import ai.leonardo.core.presentation.navigation.ElmeNiaMode;
import kotlinx.serialization.KSerializer;

public final class ElmeNiaModeSerializers {
    public final KSerializer serializer() {
        return (KSerializer) ElmeNiaMode.$cachedSerializer$delegate.getValue();
    }
}
