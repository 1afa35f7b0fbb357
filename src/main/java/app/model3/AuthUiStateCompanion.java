/*
 * Returns AuthUiState's single INSTANCE as the serializer, the same object each call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class AuthUiStateCompanion {
    public final KSerializer serializer() {
        return AuthUiState.INSTANCE;
    }
}
