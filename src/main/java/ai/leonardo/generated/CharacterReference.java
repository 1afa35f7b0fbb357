package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class CharacterReference extends ControlInput {
    public static final CharacterReference INSTANCE = new CharacterReference();
    public static final Object serializerLazy3 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(13));

    public boolean equals(Object other) {
        return this == other || (other instanceof CharacterReference);
    }

    public int hashCode() {
        // A constant hash keeps equal instances hash-equal.
        return 239596099;
    }

    public iz.a_2 serializer() {
        // Uses this subtype's own lazy field, not ControlInput's.
        return (iz.a_2) ((gx.i_2) serializerLazy3).getValue();
    }

    public String toString() {
        return "CharacterReference";
    }
}
