package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class PoseToImage extends ControlInput {
    public static final PoseToImage INSTANCE = new PoseToImage();
    public static final Object serializerLazy10 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(20));

    public boolean equals(Object other) {
        return this == other || (other instanceof PoseToImage);
    }

    public int hashCode() {
        return -1075278642;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 20.
        return (iz.a_2) ((gx.i_2) serializerLazy10).getValue();
    }

    public String toString() {
        return "PoseToImage";
    }
}
