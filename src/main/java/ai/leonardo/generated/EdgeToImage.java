package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class EdgeToImage extends ControlInput {
    public static final EdgeToImage INSTANCE = new EdgeToImage();
    public static final Object serializerLazy6 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(16));

    public boolean equals(Object other) {
        return this == other || (other instanceof EdgeToImage);
    }

    public int hashCode() {
        return -407384542;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 16.
        return (iz.a_2) ((gx.i_2) serializerLazy6).getValue();
    }

    public String toString() {
        return "EdgeToImage";
    }
}
