/*
 * Computes how wide one grid item should be from the window size and column count, then reports
 * that width through onEvent. The kind fixed at construction chooses both the formula and the
 * event type. create copies the captured values into a fresh instance, and invoke builds one and
 * runs its body at once, without suspending. Each run sends exactly one event.
 */
package garvinia;

import app.api.Spacing;
import app.density.DensityScope;
import app.elmenia.ItemWidthEvent;
import app.grid.GridItemWidthChanged;
import app.profile2.SetGridItemViewWidth;
import app.util5.CompatUtils;
import continuations.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ImageSizeCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * These captures are final and are copied unchanged into every instance that create returns.
     */
    public final DensityScope $density;
    public final long $windowInfoSize;
    public final int $columnCount;
    public final Function1 $onEvent;

    public ImageSizeCoroutine(DensityScope density, long windowInfoSize, int columnCount, Function1 onEvent, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        switch (kind) {
            case 1:
            case 2:
            case 3: {
                float itemSpacing = Spacing.ItemSpacing;
                break;
            }
            default:
                break;
        }
        this.$density = density;
        this.$windowInfoSize = windowInfoSize;
        this.$columnCount = columnCount;
        this.$onEvent = onEvent;
    }

    /**
     * Kinds 0, 1 and 2 keep their own kind. Every other kind, including negative values, becomes
     * kind 3, which invokeSuspend handles in its default branch, so the behaviour does not change.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new ImageSizeCoroutine(this.$density, this.$windowInfoSize, this.$columnCount, this.$onEvent, continuation, 0);
            }
            case 1: {
                float itemSpacing = Spacing.ItemSpacing;
                return new ImageSizeCoroutine(this.$density, this.$windowInfoSize, this.$columnCount, this.$onEvent, continuation, 1);
            }
            case 2: {
                float itemSpacing = Spacing.ItemSpacing;
                return new ImageSizeCoroutine(this.$density, this.$windowInfoSize, this.$columnCount, this.$onEvent, continuation, 2);
            }
            default: {
                float itemSpacing = Spacing.ItemSpacing;
                return new ImageSizeCoroutine(this.$density, this.$windowInfoSize, this.$columnCount, this.$onEvent, continuation, 3);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0: {
                // Each call starts a new instance with Unit as its input, so no state carries over
                // between calls; the body's return value is discarded and Unit is returned.
                ImageSizeCoroutine imageSizeCoroutine = (ImageSizeCoroutine) create(coroutineScope, continuation);
                Unit it = Unit.INSTANCE;
                imageSizeCoroutine.invokeSuspend(it);
                return it;
            }
            case 1: {
                ImageSizeCoroutine imageSizeCoroutine = (ImageSizeCoroutine) create(coroutineScope, continuation);
                Unit it = Unit.INSTANCE;
                imageSizeCoroutine.invokeSuspend(it);
                return it;
            }
            case 2: {
                ImageSizeCoroutine imageSizeCoroutine = (ImageSizeCoroutine) create(coroutineScope, continuation);
                Unit it = Unit.INSTANCE;
                imageSizeCoroutine.invokeSuspend(it);
                return it;
            }
            default: {
                ImageSizeCoroutine imageSizeCoroutine = (ImageSizeCoroutine) create(coroutineScope, continuation);
                Unit it = Unit.INSTANCE;
                imageSizeCoroutine.invokeSuspend(it);
                return it;
            }
        }
    }

    // The upper 32 bits of the packed window size hold its width in pixels.
    @Override
    public final Object invokeSuspend(Object $result) {
        int kind = this.kind;
        DensityScope density = this.$density;
        Unit it = Unit.INSTANCE;
        Function1 onEvent = this.$onEvent;
        int columnCount = this.$columnCount;
        long windowInfoSize = this.$windowInfoSize;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure($result);
                // Kind 0 works in raw pixels, with integer division and no spacing: a width of
                // 1080 over 3 columns gives 360. A column count of zero throws ArithmeticException
                // here.
                int itemSize = (int) (windowInfoSize >> 32) / columnCount;
                // The event is sent once and Unit is returned; this body never suspends.
                onEvent.invoke(new SetGridItemWidthEvent(itemSize));
                return it;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure($result);
                float spacing = Spacing.SmallSpacing;
                // Kinds 1 to 3 convert the width to density-independent units, subtract
                // SmallSpacing once, split the rest evenly across the columns, then convert back
                // with toPx and truncate to int. For example, 1080 pixels at density 3 gives 360,
                // so two columns get (360 − SmallSpacing) / 2 each before conversion. Because this
                // division is done in float, a zero column count does not throw here, unlike kind
                // 0.
                float itemWidth = ((int) (windowInfoSize >> 32) / density.getDensity() - spacing) / columnCount;
                // This branch differs from the next two only in its event type: ItemWidthEvent
                // here, SetGridItemViewWidth for kind 2 and GridItemWidthChanged for all other
                // kinds.
                onEvent.invoke(new ItemWidthEvent((int) density.toPx(itemWidth)));
                return it;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure($result);
                float spacing = Spacing.SmallSpacing;
                float itemWidth = ((int) (windowInfoSize >> 32) / density.getDensity() - spacing) / columnCount;
                onEvent.invoke(new SetGridItemViewWidth((int) density.toPx(itemWidth)));
                return it;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure($result);
                float spacing = Spacing.SmallSpacing;
                float itemWidth = ((int) (windowInfoSize >> 32) / density.getDensity() - spacing) / columnCount;
                onEvent.invoke(new GridItemWidthChanged((int) density.toPx(itemWidth)));
                return it;
            }
        }
    }
}
