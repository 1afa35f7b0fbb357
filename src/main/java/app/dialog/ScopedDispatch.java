/*
 * Runs f$0, then sends f$1 a singleton event, AnimatedDropdownMenuUpdate when kind is 0 and
 * FutureOption for any other kind, and returns Unit.
 */
package app.dialog;

import app.generation3.AnimatedDropdownMenuUpdate;
import app.generation3.FutureOption;

public final class ScopedDispatch implements jw.a_2 {
    public final int kind;
    public final jw.a_2 f$0;
    public final jw.d_2 f$1;

    public ScopedDispatch(jw.a_2 function0, jw.d_2 function1, int i) {
        this.kind = i;
        this.f$0 = function0;
        this.f$1 = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // f$0 completes before the event is dispatched, so a throw from it skips the
                // dispatch.
                this.f$0.invoke();
                this.f$1.invoke(AnimatedDropdownMenuUpdate.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                this.f$0.invoke();
                this.f$1.invoke(FutureOption.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
