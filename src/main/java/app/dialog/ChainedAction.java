/*
 * Runs f$0 and then f$1 and returns Unit; whatever kind holds, both branches of invoke do exactly
 * that.
 */
package app.dialog;

public final class ChainedAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 f$0;
    public final kotlin.jvm.functions.Function0 f$1;

    public ChainedAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = i;
        this.f$0 = function0;
        this.f$1 = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // f$0 runs first; if it throws, f$1 is not run and the exception propagates to the
                // caller.
                this.f$0.invoke();
                this.f$1.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.f$0.invoke();
                this.f$1.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
