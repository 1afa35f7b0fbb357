/*
 * Suspend block with seven variants that, for 0 to 5, only confirms the resumed value is not a
 * failure and finishes with Unit, and for 6 returns the calling thread's Choreographer. Each start
 * goes through invoke, which creates a fresh instance with the same variant through create and
 * returns the result of that instance's invokeSuspend.
 */
package app.collect;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Shared suspend block; the variant selects which body runs.
public final class PickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values above 5 or below 0 behave as 6 in every method, because each switch sends them to the
     * default.
     */
    public final int variant;

    /**
     * arity is passed to SuspendLambda as given, but create always builds copies with arity 2.
     */
    public PickerCoroutine(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * obj is ignored; only the continuation and the variant carry into the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                return new PickerCoroutine(2, continuation, 0);
            case 1:
                return new PickerCoroutine(2, continuation, 1);
            case 2:
                return new PickerCoroutine(2, continuation, 2);
            case 3:
                return new PickerCoroutine(2, continuation, 3);
            case 4:
                return new PickerCoroutine(2, continuation, 4);
            case 5:
                return new PickerCoroutine(2, continuation, 5);
            default:
                return new PickerCoroutine(2, continuation, 6);
        }
    }

    /**
     * Returns whatever the copy's invokeSuspend produced, so for variant 6 the caller gets the
     * Choreographer instead of Unit.
     */
    @Override
    public final Object invoke(Object obj, Object completion) {
        PickerCoroutine copy;
        PickerCoroutine copy2;
        PickerCoroutine copy3;
        PickerCoroutine copy4;
        PickerCoroutine copy5;
        PickerCoroutine copy6;
        switch (variant) {
            case 0:
                copy5 = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy5.invokeSuspend(Unit.INSTANCE);
            case 1:
                copy4 = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy4.invokeSuspend(Unit.INSTANCE);
            case 2:
                copy = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy.invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PickerCoroutine) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                copy6 = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy6.invokeSuspend(Unit.INSTANCE);
            case 5:
                copy3 = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy3.invokeSuspend(Unit.INSTANCE);
            default:
                copy2 = (PickerCoroutine) create(obj, (Continuation) completion);
                return copy2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // throwOnFailure rethrows the exception held by a failed Result, so a failure from
                // the resumed step surfaces here rather than being swallowed.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Choreographer.getInstance needs a Looper on the calling thread and throws
                // IllegalStateException otherwise, so this variant must be resumed on such a
                // thread.
                return Choreographer.getInstance();
        }
    }
}
