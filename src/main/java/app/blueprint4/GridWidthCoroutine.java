/*
 * Suspend lambda that computes one grid item width and emits it as a SetGridItemViewWidth. It
 * divides the span from end to start by count, converts the result through converter.Q, and passes
 * the resulting int to emitter. It has no suspension point, so each run finishes in a single step.
 */
package app.blueprint4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridWidthCoroutine extends SuspendLambda implements Function2 {
    public final androidx.compose.ui.unit.Density converter;
    public final float start;
    public final float end;
    public final int count;
    public final Function1 emitter;

    public GridWidthCoroutine(androidx.compose.ui.unit.Density densityScope, float f, float f2, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.converter = densityScope;
        this.start = f;
        this.end = f2;
        this.count = i;
        this.emitter = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.count;
        Function1 function1 = this.emitter;
        return new GridWidthCoroutine(this.converter, this.start, this.end, i, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GridWidthCoroutine gridWidthCoroutineCreate = (GridWidthCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        fx.Unit unit = fx.Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and invoke returns Unit.
        gridWidthCoroutineCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        om.o_2.F(obj);
        // The division is in float, so start 400, end 40 and count 3 give 120. A count of 0 gives
        // Infinity, or NaN when start equals end, instead of throwing. An end larger than start
        // gives a negative width.
        float f = (this.start - this.end) / this.count;
        SetGridItemViewWidth setGridItemViewWidth = new SetGridItemViewWidth(this.converter.Q(f));
        this.emitter.invoke(setGridItemViewWidth);
        return fx.Unit.INSTANCE;
    }
}
