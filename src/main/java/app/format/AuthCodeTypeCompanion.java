/*
 * Returns the shared AuthCodeTypeSerializer instance and holds no state.
 */
package app.format;

import serialization.ObjectSerializer;

public final class AuthCodeTypeCompanion {
    public final ObjectSerializer serializer() {
        return AuthCodeTypeSerializer.instance;
    }
}
