/*
 * Defers a call that takes a Class. The kind picks among three d6_2 helpers and two Braze static
 * methods when invoke runs.
 */
package app.braze.dispatch;

import app.core.d6_2;

import com.braze.Braze;

public final class ClassAdapter implements jw.Function0 {

    public final int kind;

    public final Class type;

    public ClassAdapter(final int kind, final Class type) {
        this.kind = kind;
        this.type = type;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return d6_2.d(
                this.type
            );
        case 1: 
            return d6_2.b(
                this.type
            );
        case 2: 
            return d6_2.c(
                this.type
            );
        case 3: 
            return Braze.s(
                this.type
            );
        // Any kind above 3, or below 0, calls Braze.Z0.
        default:
            return Braze.Z0(
                this.type
            );
        }
    }
}
