/*
 * Stateless ControlInput subtype reached through INSTANCE, equal to any other TextImageInput and
 * printed by its simple name.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class TextImageInput extends ControlInput {
    public static final TextImageInput INSTANCE = new TextImageInput();
    public static final Object serializerLazy13 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(23));

    public boolean equals(Object other) {
        return this == other || (other instanceof TextImageInput);
    }

    public int hashCode() {
        return -1970686755;
    }

    public kotlinx.serialization.KSerializer serializer() {
        // The serializer comes from serializerLazy13's kotlin.Lazy value, so repeated calls share
        // the stored serializer.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy13).getValue();
    }

    public String toString() {
        return "TextImageInput";
    }
}
