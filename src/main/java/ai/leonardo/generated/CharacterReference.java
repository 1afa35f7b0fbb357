/*
 * Stateless ControlInput subtype used through its shared INSTANCE; it has no fields, and its
 * serializer is produced on demand from the value held in serializerLazy3.
 */
package ai.leonardo.generated;

import app.util2.a0_2;

@kotlinx.serialization.Serializable
public final class CharacterReference extends ControlInput {
    public static final CharacterReference INSTANCE = new CharacterReference();
    /**
     * Built with provider number 13; each ControlInput type in this package passes a different
     * number.
     */
    public static final Object serializerLazy3 = a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new ControlInputSerializerProvider(13));

    public boolean equals(Object other) {
        return this == other || (other instanceof CharacterReference);
    }

    public int hashCode() {
        return 239596099;
    }

    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy3).getValue();
    }

    public String toString() {
        return "CharacterReference";
    }
}
