/*
 * ControlInput subtype without fields, shared through INSTANCE; any two instances are equal and it
 * prints as ImageToImage.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class ImageToImage extends ControlInput {
    public static final ImageToImage INSTANCE = new ImageToImage();
    public static final Object serializerLazy9 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(19));

    public boolean equals(Object other) {
        return this == other || (other instanceof ImageToImage);
    }

    public int hashCode() {
        return 1769012902;
    }

    public kotlinx.serialization.KSerializer serializer() {
        // Casts serializerLazy9 to kotlin.Lazy and returns its value as the KSerializer for this
        // type.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy9).getValue();
    }

    public String toString() {
        return "ImageToImage";
    }
}
