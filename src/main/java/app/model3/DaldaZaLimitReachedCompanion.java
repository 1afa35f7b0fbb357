/*
 * Returns the one DaldaZaLimitReachedSerializer, shared by every call.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class DaldaZaLimitReachedCompanion {
    public final KSerializer serializer() {
        return DaldaZaLimitReachedSerializer.INSTANCE;
    }
}
