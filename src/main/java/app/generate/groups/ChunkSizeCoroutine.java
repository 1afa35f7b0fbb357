/*
 * One-shot coroutine body that turns a packed layout size into a per-column item width and reports
 * it as a GridItemViewWidthEvent. It never suspends: invoke builds a fresh copy through create and
 * runs invokeSuspend on it directly.
 */
package app.generate.groups;

import app.genai.ui.GridItemViewWidthEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChunkSizeCoroutine extends SuspendLambda implements Function2 {
    public final float spacing;
    public final int columns;
    public final long size;
    public final androidx.compose.ui.unit.Density density;

    public final Function1 onEvent;

    public ChunkSizeCoroutine(androidx.compose.ui.unit.Density density, long size, float spacing, int columns, Function1 onEvent, Continuation continuation) {
        super(2, continuation);
        this.density = density;
        this.size = size;
        this.spacing = spacing;
        this.columns = columns;
        this.onEvent = onEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChunkSizeCoroutine(this.density, this.size, this.spacing, this.columns, this.onEvent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a new instance that carries the given continuation, so the same lambda
        // can be started again.
        ChunkSizeCoroutine chunkSizeCoroutine = (ChunkSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chunkSizeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        om.o_2.F(obj);
        // The width is packed into the upper 32 bits of the size.
        int width = (int) (this.size >> 32);
        androidx.compose.ui.unit.Density density = this.density;
        // Subtracts spacing once from the scaled width and splits the rest evenly. For example,
        // width 1080, density.b() of 2.5, spacing 8 and 3 columns give (432 - 8) / 3 ≈ 141.3. With
        // 0 columns the float division gives infinity or NaN.
        float itemWidth = (width / density.b() - this.spacing) / this.columns;
        // The result of density.t0 is truncated toward zero by the int cast before the event is
        // built.
        this.onEvent.invoke(new GridItemViewWidthEvent((int) density.t0(itemWidth)));
        return Unit.INSTANCE;
    }
}
