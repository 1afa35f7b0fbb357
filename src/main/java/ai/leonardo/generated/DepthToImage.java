package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class DepthToImage extends ControlInput {
    public static final DepthToImage INSTANCE = new DepthToImage();
    public static final Object serializerLazy5 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(15));

    public boolean equals(Object other) {
        return this == other || (other instanceof DepthToImage);
    }

    public int hashCode() {
        return -1422002114;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 15.
        return (iz.a_2) ((gx.i_2) serializerLazy5).getValue();
    }

    public String toString() {
        return "DepthToImage";
    }
}
