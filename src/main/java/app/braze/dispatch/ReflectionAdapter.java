/*
 * Pairs a Class with an object and defers one of three two-argument d6_2 calls, chosen by kind.
 * Kind 0 calls e, kind 1 calls c, and any other value calls d.
 */
package app.braze.dispatch;

import app.core.d6_2;

public final class ReflectionAdapter implements jw.Function0 {

    public final int kind;

    public final Class type;

    /**
     * Held as a plain Object; the adapter does not check it against type.
     */
    public final Object value;

    public ReflectionAdapter(
        final Class type,
        final Object value,
        final int kind
    ) {
        this.kind = kind;
        this.type = type;
        this.value = value;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return d6_2.e(
                this.type,
                this.value
            );
        case 1: 
            return d6_2.c(
                this.type,
                this.value
            );
        default:
            return d6_2.d(
                this.type,
                this.value
            );
}
    }
}
