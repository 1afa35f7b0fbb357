/*
 * Suspend block that turns a packed layout size into a grid item width in pixels and sends it to a
 * callback as a SetGridItemViewWidth event; the variant chooses which package's event class is
 * built. invoke first calls create, which copies the captured density, size, scale, callback and
 * variant onto a new instance bound to the given continuation. It then runs invokeSuspend on that
 * copy with UnitValue.INSTANCE. invokeSuspend never suspends: it computes the width, invokes the
 * callback once and returns unit.
 */
package app.generation3;

import app.lazy.UnitValue;

import app.ui5.ColorToken;

import kotlin.ResultKt;

import coroutines.CoroutineState;

import metrics.DensityScope;

import kotlin.coroutines.Continuation;

import lambdas.SuspendBlock;

import scopes.TaskScope;

import functions.Callback1;
import functions.Callback2;

public final class GridWidthCoroutine extends SuspendBlock implements Callback2 {
    public final int variant;
    public final DensityScope density;
    /**
     * Packed long; only its high 32 bits are read, as a width in pixels.
     */
    public final long size;
    /**
     * Divisor applied to the available width; variant 3 uses integer division, so a zero scale
     * there throws ArithmeticException.
     */
    public final int scale;
    public final Callback1 callback;

    public GridWidthCoroutine(DensityScope density, long size, int scale, Callback1 callback, Continuation continuation, int variant) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, continuation);
        this.variant = variant;
        // Only the dp-based variants touch the grid tokens.
        if (variant != 3) {
            float tokenValue = ColorToken.itemSpacing;
        }
        this.density = density;
        this.size = size;
        this.scale = scale;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch keeps its own variant number, so the copy sends the same event class; the
        // value argument is not used.
        switch (variant) {
            case 0: {
                float tokenValue = ColorToken.itemSpacing;
                Callback1 callback = this.callback;
                return new GridWidthCoroutine(density, size, scale, callback, continuation, 0);
            }
            case 1: {
                float tokenValue = ColorToken.itemSpacing;
                Callback1 callback = this.callback;
                return new GridWidthCoroutine(density, size, scale, callback, continuation, 1);
            }
            case 2: {
                float tokenValue = ColorToken.itemSpacing;
                Callback1 callback = this.callback;
                return new GridWidthCoroutine(density, size, scale, callback, continuation, 2);
            }
            default: {
                Callback1 callback = this.callback;
                return new GridWidthCoroutine(density, size, scale, callback, continuation, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        TaskScope coroutineScope = (TaskScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
                // The cast holds because create always returns a GridWidthCoroutine.
                GridWidthCoroutine coroutine = (GridWidthCoroutine) create(coroutineScope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                GridWidthCoroutine coroutine = (GridWidthCoroutine) create(coroutineScope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                GridWidthCoroutine coroutine = (GridWidthCoroutine) create(coroutineScope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                GridWidthCoroutine coroutine = (GridWidthCoroutine) create(coroutineScope, continuation);
                UnitValue unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        DensityScope density = this.density;
        UnitValue unit = UnitValue.INSTANCE;
        Callback1 callback = this.callback;
        int scale = this.scale;
        long size = this.size;
        switch (variant) {
            case 0: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                float offset = ColorToken.horizontalPadding;
                // The pixel width is turned into dp by dividing by density, the horizontal padding
                // token is subtracted, and the rest is split by scale. For example, 1080 px at
                // density 2 with an offset of 20 and a scale of 2 gives (540 − 20) / 2 = 260 dp.
                float fraction = ((int)(size >> 32) / density.getDensity() - offset) / scale;
                // density.toPx turns the dp share back into pixels, and the cast truncates any
                // fraction toward zero.
                callback.invoke(new SetGridItemViewWidth((int) density.toPx(fraction)));
                return unit;
            }
            case 1: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                float offset = ColorToken.horizontalPadding;
                float fraction = ((int)(size >> 32) / density.getDensity() - offset) / scale;
                callback.invoke(new app.home.SetGridItemViewWidth((int) density.toPx(fraction)));
                return unit;
            }
            case 2: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                float offset = ColorToken.horizontalPadding;
                float fraction = ((int)(size >> 32) / density.getDensity() - offset) / scale;
                callback.invoke(new app.navigation5.SetGridItemViewWidth((int) density.toPx(fraction)));
                return unit;
            }
            default: {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // No density or padding is used here: the raw pixel width is divided by scale with
                // integer division, so 1080 / 7 gives 154.
                int pixels = (int)(size >> 32) / scale;
                callback.invoke(new app.generation5.SetGridItemViewWidth(pixels));
                return unit;
            }
        }
    }
}
