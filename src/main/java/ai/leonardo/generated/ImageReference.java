package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class ImageReference extends ControlInput {
    public static final ImageReference INSTANCE = new ImageReference();
    public static final Object serializerLazy8 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(18));

    public boolean equals(Object other) {
        return this == other || (other instanceof ImageReference);
    }

    public int hashCode() {
        return -1959521071;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 18.
        return (iz.a_2) ((gx.i_2) serializerLazy8).getValue();
    }

    public String toString() {
        return "ImageReference";
    }
}
