package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class ContentReference extends ControlInput {
    public static final ContentReference INSTANCE = new ContentReference();
    public static final Object serializerLazy4 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(14));

    public boolean equals(Object other) {
        return this == other || (other instanceof ContentReference);
    }

    public int hashCode() {
        return 387942195;
    }

    public iz.a_2 serializer() {
        // Reads this class's field, which is built with argument 14.
        return (iz.a_2) ((gx.i_2) serializerLazy4).getValue();
    }

    public String toString() {
        return "ContentReference";
    }
}
