/*
 * Coroutine body that, when run, calls ra.y_2.a on its stored owner once and finishes with Unit.
 * invoke builds a fresh instance through create, bound to the given continuation, and runs
 * invokeSuspend on it right away with Unit as the resume value; the scope argument is not stored.
 * Both mode branches do the same work, and mode only carries over into the copy.
 */
package app.ui.components;

import kotlin.coroutines.Continuation;

public final class EffectCoroutine extends mx.i_2 implements vx.f_2 {
    public final int mode;
    public final ra.y_2 owner;

    public EffectCoroutine(ra.y_2 owner, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        py.b0_2 coroutineScope = (py.b0_2) p1;
        Continuation continuation = (Continuation) p2;
        switch (mode) {
            case 0:
                ((EffectCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((EffectCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new EffectCoroutine(this.owner, continuation, 0);
            default:
                // Any mode other than 0 is normalised to 1 in the copy, e.g. mode 5 yields a
                // mode-1 instance.
                return new EffectCoroutine(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        ra.y_2 resourceHolder = this.owner;
        switch (i) {
            case 0:
                // throwOnFailure rethrows the exception if result is a failed kotlin.Result, so
                // the owner call is skipped in that case.
                kotlin.ResultKt.throwOnFailure(result);
                ra.y_2.a(resourceHolder);
                return unitValue;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                ra.y_2.a(resourceHolder);
                return unitValue;
        }
    }
}
