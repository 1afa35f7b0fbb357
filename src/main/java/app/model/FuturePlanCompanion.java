/*
 * Companion whose serializer() always returns the shared FuturePlanSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class FuturePlanCompanion {

    public final KSerializer serializer() {
        return FuturePlanSerializer.INSTANCE;
    }
}
