/*
 * Defers one of three actions that each take an object and a boolean, and runs it through invoke.
 * The kind picks the action and decides how value is cast.
 */
package app.braze.dispatch;

import app.core.b_2;

public final class BooleanTaskAdapter implements jw.Function0 {

    public final int kind;

    public final boolean flag;

    public final Object value;

    public BooleanTaskAdapter(final boolean flag, final Object value, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    /**
     * The two-argument form fixes kind at 0, so invoke always forwards to b_2.b.
     */
    public BooleanTaskAdapter(final Object value, final boolean flag) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return b_2.b(
                value,
                (boolean)flag
            );
        case 1: 
            // Kind 1 requires value to be an n9.ImageSource, and any other type throws
            // ClassCastException here. The state is only ever set to true: when flag is false it
            // is left as it was.
            n9.ImageSource state = (n9.ImageSource)value;
            if (flag) {
                state.setValue(
                    Boolean.TRUE
                );
            }
            return uv.Unit.INSTANCE;
        default:
            // Any kind other than 0 or 1 treats value as a CompletionHolder. It completes the
            // holder's completion with Unit only when flag is set and a completion is present;
            // otherwise nothing happens, and Unit is still returned.
            app.blueprints.jobs.CompletionHolder holder = (app.blueprints.jobs.CompletionHolder)value;
            boolean shouldComplete = flag;
            uv.Unit unit = uv.Unit.INSTANCE;
            if (shouldComplete) {
                fx.Completable completion = holder.getCompletion();
                if (completion != null) {
                    ((fx.CompletableSupport)completion).complete(unit);
                }
            }
            return unit;
}
    }
}
