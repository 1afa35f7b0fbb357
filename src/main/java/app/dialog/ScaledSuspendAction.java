/*
 * Suspend block that computes a grid item width from start, scale and count and hands it to
 * onResult as a SetGridItemViewWidth. invoke builds a fresh copy through create and runs its body
 * once; the body never returns the suspended marker and finishes with Unit.
 */
package app.dialog;

import app.generation3.SetGridItemViewWidth;
import kotlin.coroutines.Continuation;

public final class ScaledSuspendAction extends aw.i_2 implements jw.f_2 {
    public final ub.c_2 cache;
    public final int count;
    public final jw.d_2 onResult;
    public final float scale;
    public final long start;

    public ScaledSuspendAction(ub.c_2 density, long j, float f, int i, jw.d_2 function1, Continuation continuation) {
        super(2, continuation);
        this.cache = density;
        this.start = j;
        this.scale = f;
        this.count = i;
        this.onResult = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaledSuspendAction(this.cache, this.start, this.scale, this.count, this.onResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        ScaledSuspendAction scaledSuspendAction = (ScaledSuspendAction) create((cx.b0_2) obj, (Continuation) obj2);
        uv.a0_2 unit = kotlin.Unit.INSTANCE;
        scaledSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zv.a_2 coroutineSingletons = zv.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Upper 32 bits of the packed size hold the width in pixels.
        float density = (((int) (this.start >> 32)) / this.cache.c()) - this.scale;
        // density is a float, so a count of 0 yields a float infinity or NaN here, not an
        // exception; the result of o0 is truncated to int.
        SetGridItemViewWidth setGridItemViewWidth = new SetGridItemViewWidth((int) this.cache.o0(density / this.count));
        this.onResult.invoke(setGridItemViewWidth);
        return kotlin.Unit.INSTANCE;
    }
}
