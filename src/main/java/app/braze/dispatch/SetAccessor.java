/*
 * Holds a set and passes it to one of four static calls when invoke runs. Kind 0 goes to bd_2.b,
 * kind 1 to g6.b, kind 2 to BrazeActivityLifecycleCallbackListener.e, and any other kind to that
 * class's k method.
 */
package app.braze.dispatch;

import app.core.bd_2;
import app.core.g6;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

public final class SetAccessor implements jw.Function0 {

    public final int kind;

    /**
     * The set is stored by reference, so later changes to it are visible when invoke runs.
     */
    public final Set values;

    public SetAccessor(final int kind, final Set values) {
        this.kind = kind;
        this.values = values;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bd_2.b(
                values
            );
        case 1: 
            return g6.b(
                values
            );
        case 2: 
            return BrazeActivityLifecycleCallbackListener.e(
                this.values
            );
        default:
            return BrazeActivityLifecycleCallbackListener.k(
                this.values
            );
}
    }
}
