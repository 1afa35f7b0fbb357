package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class StyleReference extends ControlInput {
    public static final StyleReference INSTANCE = new StyleReference();
    public static final Object serializerLazy12 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(22));

    public boolean equals(Object other) {
        return this == other || (other instanceof StyleReference);
    }

    public int hashCode() {
        return -2070798021;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 22.
        return (iz.a_2) ((gx.i_2) serializerLazy12).getValue();
    }

    public String toString() {
        return "StyleReference";
    }
}
