/*
 * Hands back the ImageInputSerializer singleton directly, with no lazy holder.
 */
package app.alriren;

import kotlinx.serialization.KSerializer;

public final class ImageInputSerializerProvider {
    public final KSerializer serializer() {
        return ImageInputSerializer.INSTANCE;
    }
}
