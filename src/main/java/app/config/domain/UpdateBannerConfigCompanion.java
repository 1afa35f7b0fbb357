/*
 * Gives callers the single UpdateBannerConfigSerializer instance through its serializer() method.
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class UpdateBannerConfigCompanion {
    public final KSerializer serializer() {
        return UpdateBannerConfigSerializer.INSTANCE;
    }
}
