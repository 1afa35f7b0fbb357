/*
 * Returns AuthUiState's single INSTANCE as the serializer, the same object each call.
 */
package app.model3;

import serialization2.Serializer;

public final class AuthUiStateCompanion {
    public final Serializer serializer() {
        return AuthUiState.INSTANCE;
    }
}
