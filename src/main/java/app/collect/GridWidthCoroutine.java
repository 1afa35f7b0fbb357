/*
 * Suspend block that turns a measured width into a grid item width and sends it as a
 * SetGridItemViewWidth action through the stored callback. Its variant picks which package's
 * action type is built and whether padding and density are applied. Each run goes through invoke,
 * which clones the block with create and runs the clone's invokeSuspend, so the captured density,
 * packed size, item count and callback are shared by every copy.
 */
package app.collect;

import app.designsystem.state.Dimens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GridWidthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 sends this package's action, 1 the home2 one, 2 the navigation3 one, and 3 or any other
     * value the generation4 one computed without padding or density.
     */
    public final int variant;
    public final androidx.compose.ui.unit.Density $density;
    /**
     * Two 32-bit values in one long; only the upper half is read, so the lower half never affects
     * the result.
     */
    public final long $packedSizes;
    /**
     * Column count used as divisor; in the variant 3 path a zero here throws ArithmeticException.
     */
    public final int $itemCount;
    public final Function1 $callback;

    public GridWidthCoroutine(androidx.compose.ui.unit.Density density, long packedSizes, int itemCount, Function1 callback, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        // Every branch stores the same four values, so instances differ only by variant.
        if (variant == 1) {
            this.$density = density;
            this.$packedSizes = packedSizes;
            this.$itemCount = itemCount;
            this.$callback = callback;
        } else if (variant == 2) {
            this.$density = density;
            this.$packedSizes = packedSizes;
            this.$itemCount = itemCount;
            this.$callback = callback;
        } else if (variant != 3) {
            this.$density = density;
            this.$packedSizes = packedSizes;
            this.$itemCount = itemCount;
            this.$callback = callback;
        } else {
            this.$density = density;
            this.$packedSizes = packedSizes;
            this.$itemCount = itemCount;
            this.$callback = callback;
        }
    }

    /**
     * Ignores obj and copies the captured fields into a new instance; variants 0 to 2 keep their
     * number and any other becomes 3.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant = this.variant;
        if (variant == 0) {
            androidx.compose.ui.unit.Density density = this.$density;
            long packedSizes = this.$packedSizes;
            int itemCount = this.$itemCount;
            Function1 callback = this.$callback;
            GridWidthCoroutine gridWidthCoroutine = new GridWidthCoroutine(density, packedSizes, itemCount, callback, continuation, 0);
            return gridWidthCoroutine;
        }
        if (variant == 1) {
            androidx.compose.ui.unit.Density density = this.$density;
            long packedSizes = this.$packedSizes;
            int itemCount = this.$itemCount;
            Function1 callback = this.$callback;
            GridWidthCoroutine gridWidthCoroutine = new GridWidthCoroutine(density, packedSizes, itemCount, callback, continuation, 1);
            return gridWidthCoroutine;
        }
        if (variant != 2) {
            return new GridWidthCoroutine(this.$density, this.$packedSizes, this.$itemCount, this.$callback, continuation, 3);
        }
        androidx.compose.ui.unit.Density density = this.$density;
        long packedSizes = this.$packedSizes;
        int itemCount = this.$itemCount;
        Function1 callback = this.$callback;
        GridWidthCoroutine gridWidthCoroutine = new GridWidthCoroutine(density, packedSizes, itemCount, callback, continuation, 2);
        return gridWidthCoroutine;
    }

    /**
     * Always returns Unit, discarding what the clone's invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        int variant = this.variant;
        Continuation continuation = (Continuation) completion;
        Unit unit = Unit.INSTANCE;
        if (variant == 0) {
            GridWidthCoroutine gridWidthCoroutine = (GridWidthCoroutine) create(obj, continuation);
            gridWidthCoroutine.invokeSuspend(unit);
        } else if (variant == 1) {
            GridWidthCoroutine gridWidthCoroutine2 = (GridWidthCoroutine) create(obj, continuation);
            gridWidthCoroutine2.invokeSuspend(unit);
        } else if (variant != 2) {
            GridWidthCoroutine gridWidthCoroutine3 = (GridWidthCoroutine) create(obj, continuation);
            gridWidthCoroutine3.invokeSuspend(unit);
        } else {
            GridWidthCoroutine gridWidthCoroutine4 = (GridWidthCoroutine) create(obj, continuation);
            gridWidthCoroutine4.invokeSuspend(unit);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int widthPx;
        float padding;
        float columns;
        int gridItemViewWidth;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        if (variant == 0) {
            // Rethrows if obj holds a failed Result, before any width is read.
            ResultKt.throwOnFailure(obj);
            // The width is packed into the upper 32 bits.
            widthPx = (int) (this.$packedSizes >> 32);
            padding = Dimens.gridPadding;
            columns = (float) this.$itemCount;
            // Divides the pixel width by c(), subtracts the grid padding, splits the rest over the
            // columns, then passes that to o0 and truncates to int; with zero columns the float
            // division yields an infinite or NaN value rather than an exception.
            gridItemViewWidth = (int) this.$density.o0((widthPx / this.$density.c() - padding) / columns);
            this.$callback.invoke(new SetGridItemViewWidth(gridItemViewWidth));
        } else if (variant == 1) {
            ResultKt.throwOnFailure(obj);
            widthPx = (int) (this.$packedSizes >> 32);
            padding = Dimens.gridPadding;
            columns = (float) this.$itemCount;
            gridItemViewWidth = (int) this.$density.o0((widthPx / this.$density.c() - padding) / columns);
            this.$callback.invoke(new app.home2.SetGridItemViewWidth(gridItemViewWidth));
        } else if (variant != 2) {
            ResultKt.throwOnFailure(obj);
            widthPx = (int) (this.$packedSizes >> 32);
            // Plain integer division of raw pixels: with upper bits 1080 and itemCount 3 the width
            // is 360, and with itemCount 4 it is 270, the remainder dropped.
            gridItemViewWidth = widthPx / this.$itemCount;
            this.$callback.invoke(new app.generation4.SetGridItemViewWidth(gridItemViewWidth));
        } else {
            ResultKt.throwOnFailure(obj);
            widthPx = (int) (this.$packedSizes >> 32);
            padding = Dimens.gridPadding;
            columns = (float) this.$itemCount;
            gridItemViewWidth = (int) this.$density.o0((widthPx / this.$density.c() - padding) / columns);
            this.$callback.invoke(new app.navigation3.SetGridItemViewWidth(gridItemViewWidth));
        }
        return unit;
    }
}
