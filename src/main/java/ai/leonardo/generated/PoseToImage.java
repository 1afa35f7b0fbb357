/*
 * Field-free ControlInput subtype; the type alone decides equality, and serialization goes through
 * the value kept in serializerLazy10.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class PoseToImage extends ControlInput {
    public static final PoseToImage INSTANCE = new PoseToImage();
    public static final Object serializerLazy10 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(20));

    public boolean equals(Object other) {
        return this == other || (other instanceof PoseToImage);
    }

    /**
     * Constant hash agrees with equals, which matches any PoseToImage regardless of instance.
     */
    public int hashCode() {
        return -1075278642;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy10).getValue();
    }

    public String toString() {
        return "PoseToImage";
    }
}
