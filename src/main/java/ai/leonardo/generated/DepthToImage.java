/*
 * Singleton-style ControlInput subtype with no state; equals accepts any DepthToImage, so only the
 * type, not the INSTANCE identity, decides whether two values match.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class DepthToImage extends ControlInput {
    public static final DepthToImage INSTANCE = new DepthToImage();
    public static final Object serializerLazy5 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(15));

    public boolean equals(Object other) {
        return this == other || (other instanceof DepthToImage);
    }

    public int hashCode() {
        // Constant hash keeps hashCode in line with equals, which treats every instance as the
        // same value.
        return -1422002114;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy5).getValue();
    }

    public String toString() {
        return "DepthToImage";
    }
}
