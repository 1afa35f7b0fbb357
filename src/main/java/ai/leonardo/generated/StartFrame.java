/*
 * Stateless ControlInput subtype used via INSTANCE; it carries no data, so equals checks only the
 * runtime type.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class StartFrame extends ControlInput {
    public static final StartFrame INSTANCE = new StartFrame();
    public static final Object serializerLazy11 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(21));

    public boolean equals(Object other) {
        return this == other || (other instanceof StartFrame);
    }

    public int hashCode() {
        return -628497588;
    }

    public kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in serializerLazy11, read through kotlin.Lazy rather than
        // rebuilt on each call.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy11).getValue();
    }

    public String toString() {
        return "StartFrame";
    }
}
