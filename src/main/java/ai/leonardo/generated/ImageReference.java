/*
 * Stateless ControlInput subtype used through INSTANCE; equality is by type alone, and
 * serializer() delegates to the value held in serializerLazy8.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class ImageReference extends ControlInput {
    public static final ImageReference INSTANCE = new ImageReference();
    public static final Object serializerLazy8 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(18));

    public boolean equals(Object other) {
        return this == other || (other instanceof ImageReference);
    }

    public int hashCode() {
        // Fixed hash, identical for every instance, as equals requires.
        return -1959521071;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy8).getValue();
    }

    public String toString() {
        return "ImageReference";
    }
}
