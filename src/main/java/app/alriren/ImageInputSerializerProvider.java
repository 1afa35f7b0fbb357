/*
 * Hands back the ImageInputSerializer singleton directly, with no lazy holder.
 */
package app.alriren;

import serialization2.Serializer;

public final class ImageInputSerializerProvider {
    public final Serializer serializer() {
        return ImageInputSerializer.INSTANCE;
    }
}
