/*
 * Computes a grid item width in pixels from a packed size and reports it once, through onResult,
 * as a SetGridItemViewWidth. Each invoke builds a fresh instance through create and runs
 * invokeSuspend on it directly. That run finishes without suspending.
 */
package app.coroutines2;

import app.gartetix.ui.SetGridItemViewWidth;

import app.lazy.UnitValue;

import kotlin.ResultKt;

import coroutines.CoroutineState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import units.DensityScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class SuspendWidthLambda extends SuspendLambda implements Function2 {
    public final DensityScope density;

    public final long size;

    public final float offset;

    public final int divisor;

    public final Function1 onResult;

    public SuspendWidthLambda(DensityScope densityScope, long j, float f, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.density = densityScope;
        this.size = j;
        this.offset = f;
        this.divisor = i;
        this.onResult = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.divisor;
        Function1 function1 = this.onResult;
        return new SuspendWidthLambda(density, size, offset, i, function1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendWidthLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any width work is done.
        ResultKt.throwOnFailure(obj);
        // the upper 32 bits of the packed size hold the width
        float width = (int) (size >> 32);
        DensityScope densityScope = density;
        // Divides the width by the density, subtracts the offset, then divides by divisor; for
        // example, width 1080 at density 2.5 gives 432, minus 32 gives 400, and divided by 4 gives
        // 100. A divisor of 0 makes fK infinite or NaN under float rules.
        float fK = (width / densityScope.getDensity() - offset) / divisor;
        // toPx converts the per-item value through the same DensityScope, and the int cast
        // truncates the result toward zero.
        SetGridItemViewWidth setGridItemViewWidth = new SetGridItemViewWidth((int) densityScope.toPx(fK));
        onResult.invoke(setGridItemViewWidth);
        return UnitValue.INSTANCE;
    }
}
