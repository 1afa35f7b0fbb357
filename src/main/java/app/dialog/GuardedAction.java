/*
 * Invokes f$1 only while f$0 is false, then returns Unit. Because f$0 is final, a given instance
 * either always forwards to f$1 or never does.
 */
package app.dialog;

public final class GuardedAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean f$0;
    public final kotlin.jvm.functions.Function0 f$1;

    public GuardedAction(boolean z, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.f$0 = z;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The same check applies in every branch, whatever kind holds.
                if (!this.f$0) {
                    this.f$1.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (!this.f$0) {
                    this.f$1.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
