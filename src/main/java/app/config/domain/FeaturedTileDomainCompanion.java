/*
 * Gives callers the single FeaturedTileDomainSerializer instance through its serializer() method.
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class FeaturedTileDomainCompanion {
    public final KSerializer serializer() {
        return FeaturedTileDomainSerializer.INSTANCE;
    }
}
