/*
 * Callback that ignores its argument: it emits 0 through the shared emitter, then hands
 * ClearPromptEvent.INSTANCE to onSelected and returns Unit.
 */
package app.generation5;

import events.Emitter;
import events.EmitterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function1 {
    public final int $arity;
    public final Emitter emitter;
    public final Function1 onSelected;

    public ClickLambda(Emitter emitter, Function1 function1, int i) {
        this.$arity = i;
        this.emitter = emitter;
        this.onSelected = function1;
    }

    /**
     * The emit happens first, and casting the emitter to EmitterImpl throws ClassCastException for
     * any other Emitter implementation before onSelected runs.
     */
    @Override
    public final Object invoke(Object obj) {
        if (this.$arity != 0) {
            ((EmitterImpl) this.emitter).emit(0);
            this.onSelected.invoke(ClearPromptEvent.INSTANCE);
        } else {
            ((EmitterImpl) this.emitter).emit(0);
            this.onSelected.invoke(ClearPromptEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
