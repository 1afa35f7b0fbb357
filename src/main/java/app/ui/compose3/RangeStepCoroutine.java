/*
 * A coroutine body that computes one step size and reports it. invoke builds a fresh copy for the
 * given scope and runs it at once without suspending. invokeSuspend then hands a LoadedState to
 * the collector.
 */
package app.ui.compose3;

import kotlin.coroutines.Continuation;

public final class RangeStepCoroutine extends mx.i_2 implements vx.f_2 {
    public final vx.d_2 collector;
    public final float end;
    public final jc.c_2 source;
    public final int steps;
    public final float start;

    public RangeStepCoroutine(jc.c_2 density, float start, float end, int steps, vx.d_2 collector, Continuation continuation) {
        super(2, continuation);
        this.source = density;
        this.start = start;
        this.end = end;
        this.steps = steps;
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RangeStepCoroutine(this.source, this.start, this.end, this.steps, this.collector, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RangeStepCoroutine coroutine = (RangeStepCoroutine) create((py.b0_2) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lx.a_2 coroutineState = lx.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The step is (start - end) / steps, passed through source.N. For example, start 100, end
        // 20 and steps 4 give 20. A start below end gives a negative step, and steps 0 gives
        // infinity, or NaN when start equals end.
        LoadedState state = new LoadedState(this.source.N((this.start - this.end) / ((float) this.steps)));
        this.collector.invoke(state);
        return kotlin.Unit.INSTANCE;
    }
}
