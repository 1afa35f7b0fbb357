/*
 * Coroutine body that works out the width of one grid cell and reports it: it divides
 * availableWidth minus spacing by the column count, converts the result with density.H and passes
 * it to onAction in a SetGridItemViewWidth. It finishes without suspending.
 */
package actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GridItemWidthLambda extends SuspendLambda implements Function2 {
    public final ub.c_2 density;
    public final float availableWidth;
    public final float spacing;
    public final int columns;
    public final Function1 onAction;

    public GridItemWidthLambda(ub.c_2 density, float f, float f2, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.density = density;
        this.availableWidth = f;
        this.spacing = f2;
        this.columns = i;
        this.onAction = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int columns = this.columns;
        Function1 onAction = this.onAction;
        return new GridItemWidthLambda(this.density, this.availableWidth, this.spacing, columns, onAction, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds the instance and runs its body at once, returning Unit.
        GridItemWidthLambda lambda = (GridItemWidthLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // E.g. availableWidth 400, spacing 16 and 3 columns give (400 - 16) / 3 = 128; spacing is
        // subtracted once in total, and 0 columns gives an infinite float instead of throwing.
        float f = (this.availableWidth - this.spacing) / this.columns;
        this.onAction.invoke(new SetGridItemViewWidth(this.density.H(f)));
        return Unit.INSTANCE;
    }
}
