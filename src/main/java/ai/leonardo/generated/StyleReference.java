/*
 * Field-free ControlInput subtype; all instances are equal, share one fixed hash and print as
 * StyleReference.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class StyleReference extends ControlInput {
    public static final StyleReference INSTANCE = new StyleReference();
    /**
     * Created with provider number 22 and read back by serializer(); the base ControlInput uses 12
     * and every other subtype its own number.
     */
    public static final Object serializerLazy12 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(22));

    public boolean equals(Object other) {
        return this == other || (other instanceof StyleReference);
    }

    public int hashCode() {
        return -2070798021;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy12).getValue();
    }

    public String toString() {
        return "StyleReference";
    }
}
