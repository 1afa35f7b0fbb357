/*
 * A no-argument callback that does one of three jobs, chosen by kind. Kind 0 compares two numbers
 * read from first and second. Kind 1 builds an array of child descriptors named after a prefix.
 * Any other kind forwards value and second to a two-argument function held in first.
 */
package app.generation4;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int value;
    public final Object first;
    public final Object second;

    /**
     * This constructor always produces kind 1. first is the name prefix, second supplies the
     * element names, and value is how many to build.
     */
    public DeferredAction(int value, String first, sx.y_2 second) {
        this.kind = 1;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public DeferredAction(Object first, int value, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                q8.v_2 listState = (q8.v_2) this.first;
                // The limit is second.o() minus first.g().p plus value. For example, 10 minus 3
                // plus 2 gives 9.
                int threshold = ((n9.e1_2) this.second).o() - listState.g().p + this.value;
                // The result is true only when the value read through first.c.f is above the
                // limit. With a limit of 9, that means 10 or more.
                return ((n9.e1_2) listState.c.f).o() > threshold;
            case 1:
                String str = (String) this.first;
                sx.d1_2 descriptor = (sx.y_2) this.second;
                int i = this.value;
                // A value of 0 gives an empty array. A negative value throws. A value larger than
                // the number of names in descriptor.e runs past the end of that array.
                qx.g_2[] descriptorArr = new qx.g_2[i];
                for (int i2 = 0; i2 < i; i2++) {
                    // Each name is the prefix, a dot, and the element name. With prefix "Foo" and
                    // names a and b, the results are "Foo.a" and "Foo.b". Every entry gets the
                    // same kind and no child descriptors.
                    descriptorArr[i2] = ws.d_2.n(str + '.' + descriptor.e[i2], qx.k_2.g, new qx.g_2[0]);
                }
                return descriptorArr;
            // Any kind other than 0 or 1 ends up here. first must be a kotlin.jvm.functions.Function2 and second a
            // t2.d1_2, or the casts throw.
            default:
                ((kotlin.jvm.functions.Function2) this.first).invoke(this.value, (t2.d1_2) this.second);
                return kotlin.Unit.INSTANCE;
        }
    }
}
