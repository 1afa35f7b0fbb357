/*
 * Returns the one DaldaZaLimitReachedSerializer, shared by every call.
 */
package app.model3;

import serialization2.Serializer;

public final class DaldaZaLimitReachedCompanion {
    public final Serializer serializer() {
        return DaldaZaLimitReachedSerializer.INSTANCE;
    }
}
