/*
 * Hands out the FuturePlanSerializer singleton from serializer(), the same instance each call.
 */
package app.generation.model;

import kotlinx.serialization.KSerializer;

public final class ImageModelSerializerHolderD {
    public final KSerializer serializer() {
        return FuturePlanSerializer.INSTANCE;
    }
}
