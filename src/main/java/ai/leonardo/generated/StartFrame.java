package ai.leonardo.generated;

import app.util2.a0_2;

@iz.g_2
public final class StartFrame extends ControlInput {
    public static final StartFrame INSTANCE = new StartFrame();
    public static final Object serializerLazy11 = a0_2.w(gx.k_2.PUBLICATION, new x9.t_2(21));

    public boolean equals(Object other) {
        return this == other || (other instanceof StartFrame);
    }

    public int hashCode() {
        return -628497588;
    }

    public iz.a_2 serializer() {
        // Reads this subtype's own field, built with argument 21.
        return (iz.a_2) ((gx.i_2) serializerLazy11).getValue();
    }

    public String toString() {
        return "StartFrame";
    }
}
