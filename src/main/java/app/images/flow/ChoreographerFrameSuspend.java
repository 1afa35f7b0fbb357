/*
 * Ten small two-argument coroutine bodies share this class, and an int label fixed at construction
 * tells them apart. A caller uses invoke, which makes a fresh copy with the same label through
 * create and runs invokeSuspend on that copy with a unit value. None of the bodies suspends. Each
 * body first rethrows a failed result, then returns one of three things: a unit value, the
 * thread's Choreographer for label 2, or Boolean.TRUE for the default case.
 */
package app.images.flow;

import android.view.Choreographer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.error2.AppException;
import app.flow3.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import app.gesture2.DelegatingWrapper;
import app.lazy.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import coroutines.internal.SuspendLambda;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class ChoreographerFrameSuspend extends SuspendLambda implements Function2 {
    /**
     * Chooses which body runs. It is final, and create passes it on unchanged except that values
     * outside 0 to 8 become 9, so the three switches must keep matching cases.
     */
    public final int label;

    /**
     * Arity 2 matches the two-argument invoke, and completion goes to the base class unchanged.
     */
    public ChoreographerFrameSuspend(int arity, Continuation completion, int label) {
        super(arity, completion);
        this.label = label;
    }

    /**
     * No body reads its first argument, so obj is dropped and the copy carries only completion and
     * label. A fresh copy per call keeps each run's state off the shared instance. For example, a
     * label of 12 comes back as 9.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.label) {
            case 0:
                return new ChoreographerFrameSuspend(2, completion, 0);
            case 1:
                return new ChoreographerFrameSuspend(2, completion, 1);
            case 2:
                return new ChoreographerFrameSuspend(2, completion, 2);
            case 3:
                return new ChoreographerFrameSuspend(2, completion, 3);
            case 4:
                return new ChoreographerFrameSuspend(2, completion, 4);
            case 5:
                return new ChoreographerFrameSuspend(2, completion, 5);
            case 6:
                return new ChoreographerFrameSuspend(2, completion, 6);
            case 7:
                return new ChoreographerFrameSuspend(2, completion, 7);
            case 8:
                return new ChoreographerFrameSuspend(2, completion, 8);
            default:
                return new ChoreographerFrameSuspend(2, completion, 9);
        }
    }

    /**
     * Each cast checks the first argument for its label before create drops it. Label 7 given
     * something that is not a Flow fails with ClassCastException, and no body runs. The default
     * case casts only the continuation.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.label) {
            case 0:
                return ((ChoreographerFrameSuspend) create((Set) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((ChoreographerFrameSuspend) create((AppException) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((ChoreographerFrameSuspend) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((ChoreographerFrameSuspend) create((AppException) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((ChoreographerFrameSuspend) create((AppException) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                return ((ChoreographerFrameSuspend) create((CoroutineScopeHolder) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                return ((ChoreographerFrameSuspend) create((DelegatingWrapper) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 7:
                return ((ChoreographerFrameSuspend) create((Flow) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            case 8:
                return ((ChoreographerFrameSuspend) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ChoreographerFrameSuspend) create(p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    /**
     * throwOnFailure comes first in every branch, so a failed result is rethrown rather than
     * replaced by a fresh value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance is per thread and throws IllegalStateException when
                // the calling thread has no Looper, so this branch depends on where the coroutine
                // runs.
                return Choreographer.getInstance();
            case 3:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(result);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Label 9, which create also produces for every label outside 0 to 8, yields
                // Boolean.TRUE instead of a unit value.
                return Boolean.TRUE;
        }
    }
}
