/*
 * Field-free ControlInput subtype; equality depends only on type, and toString gives the bare name
 * VideoReference.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class VideoReference extends ControlInput {
    public static final VideoReference INSTANCE = new VideoReference();
    /**
     * Provider number 24 is the highest among the ControlInput types here; serializer() reads the
     * result back as a kotlin.Lazy.
     */
    public static final Object serializerLazy14 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(24));

    public boolean equals(Object other) {
        return this == other || (other instanceof VideoReference);
    }

    public int hashCode() {
        return -1047188047;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy14).getValue();
    }

    public String toString() {
        return "VideoReference";
    }
}
