/*
 * Field-free ControlInput subtype; instances compare equal to each other, share one hash and print
 * as EndFrame.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class EndFrame extends ControlInput {
    public static final EndFrame INSTANCE = new EndFrame();
    public static final Object serializerLazy7 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(17));

    public boolean equals(Object other) {
        return this == other || (other instanceof EndFrame);
    }

    public int hashCode() {
        return -307767629;
    }

    public kotlinx.serialization.KSerializer serializer() {
        // Each call reads serializerLazy7, so callers get the stored serializer rather than a new
        // one per call.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy7).getValue();
    }

    public String toString() {
        return "EndFrame";
    }
}
