/*
 * Stateless ControlInput subtype reached through INSTANCE; serializer() returns whatever
 * serializerLazy6 holds once it is read through kotlin.Lazy.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class EdgeToImage extends ControlInput {
    public static final EdgeToImage INSTANCE = new EdgeToImage();
    /**
     * Provider number 16 sets this type apart: the base uses 12 and the subtypes use 13 through
     * 24.
     */
    public static final Object serializerLazy6 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(16));

    public boolean equals(Object other) {
        return this == other || (other instanceof EdgeToImage);
    }

    public int hashCode() {
        return -407384542;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy6).getValue();
    }

    public String toString() {
        return "EdgeToImage";
    }
}
