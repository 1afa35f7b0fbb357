package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class ImageToImage extends ControlInput {
    public static final ImageToImage INSTANCE = new ImageToImage();
    public static final Object serializerLazy9 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(19));

    public boolean equals(Object other) {
        return this == other || (other instanceof ImageToImage);
    }

    public int hashCode() {
        return 1769012902;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 19.
        return (iz.a_2) ((gx.i_2) serializerLazy9).getValue();
    }

    public String toString() {
        return "ImageToImage";
    }
}
