/*
 * Implements a three-argument Kotlin suspend function whose behaviour is chosen by an integer
 * index: two typed values and a Continuation go in, and Unit.INSTANCE comes back unless an
 * argument cast fails. A call to invoke casts the two values to the type its branch expects. It
 * then builds a fresh instance bound to the caller's Continuation, carrying the branch's index,
 * runs that instance's invokeSuspend with Unit.INSTANCE, and returns Unit. The only state is the
 * immutable index, set once by either constructor and read by both switches.
 */
package app.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.navigation.ParcelNode;
import app.navigation.ParcelableMarker;
import kotlin.ResultKt;

// Several merged suspend lambdas, picked by index; each one completes at once with Unit.
public final class SuspendLambdaDispatch extends SuspendLambda implements Function3 {

    /**
     * Selects the branch in both invoke and invokeSuspend. Values 0 through 28 each have their own
     * case, and any other value, negative ones included, goes to the default branch. Because it is
     * final and set only in the constructors, one instance always dispatches to the same branch.
     */
    public final int index;

    /**
     * Builds the instance that callers hold and call through Function3. Arity 3 counts the two
     * value arguments plus the Continuation. Its completion continuation is null because invoke
     * never runs this instance's own body. Instead it creates a new instance bound to the caller's
     * Continuation for each call, so one instance made here can serve many calls.
     */
    public SuspendLambdaDispatch(final int index) {
        super(3, (Continuation) null);
        this.index = index;
    }

    /**
     * Function3 entry point. The branch picked by index fixes the expected types of the first two
     * arguments: ParcelableMarker for most, ParcelNode for 4, 6, 8, 28 and the default, and String
     * for 21. A non-null argument of another type fails its cast with ClassCastException before
     * any new instance is made, while null passes the cast. The return value of invokeSuspend is
     * discarded and the Unit passed into it is returned instead.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // Trace for index 4: o and o2 are cast to ParcelNode and o3 to Continuation. A new
        // instance with arity 3, that Continuation and index 4 is built, and its
        // invokeSuspend(Unit.INSTANCE) enters case 4. There throwOnFailure returns because Unit is
        // not a failure value, and invoke returns Unit.INSTANCE.
        switch (index) {
            case 0: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                // The third argument is the caller's Continuation; it becomes the completion of
                // the new instance and is not resumed here, since the result is returned directly.
                Continuation p2 = (Continuation) o3;
                // The new instance carries the same index as this one, so its invokeSuspend takes
                // the matching case; passing a different third argument would run another branch's
                // body. A fresh object per call means separate calls never share one continuation.
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 0);
                Unit result = Unit.INSTANCE;
                // Unit.INSTANCE is handed in as the resume value, so throwOnFailure in
                // invokeSuspend does not throw on this path.
                lambda.invokeSuspend(result);
                // Returning Unit rather than COROUTINE_SUSPENDED tells the caller the call
                // finished without suspending, so nothing here resumes the Continuation from o3
                // later.
                return result;
            }
            case 1: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 1);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 2: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 2);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 3: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 3);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 4: {
                // Cases 4, 6, 8 and 28, like the default, expect ParcelNode for both value
                // arguments instead of ParcelableMarker; the rest of the branch matches the
                // others.
                ParcelNode p0 = (ParcelNode) o;
                ParcelNode p1 = (ParcelNode) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 4);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 5: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 5);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 6: {
                ParcelNode p0 = (ParcelNode) o;
                ParcelNode p1 = (ParcelNode) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 6);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 7: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 7);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 8: {
                ParcelNode p0 = (ParcelNode) o;
                ParcelNode p1 = (ParcelNode) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 8);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 9: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 9);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 10: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 10);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 11: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 11);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 12: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 12);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 13: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 13);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 14: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 14);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 15: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 15);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 16: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 16);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 17: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 17);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 18: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 18);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 19: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 19);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 20: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 20);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 21: {
                // Index 21 is the only branch whose value arguments are cast to String; apart from
                // the casts it runs the same steps as every other case.
                String p0 = (String) o;
                String p1 = (String) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 21);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 22: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 22);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 23: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 23);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 24: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 24);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 25: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 25);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 26: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 26);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 27: {
                ParcelableMarker p0 = (ParcelableMarker) o;
                ParcelableMarker p1 = (ParcelableMarker) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 27);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            case 28: {
                ParcelNode p0 = (ParcelNode) o;
                ParcelNode p1 = (ParcelNode) o2;
                Continuation p2 = (Continuation) o3;
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 28);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            // Any index outside 0 through 28 lands here. Unlike the numbered cases, it builds the
            // new instance with 29 rather than its own index. For example, an instance made with
            // index 40 produces an inner instance with index 29, whose invokeSuspend also falls
            // through to its default branch and returns Unit.
            default: {
                ParcelNode p0 = (ParcelNode) o;
                ParcelNode p1 = (ParcelNode) o2;
                Continuation p2 = (Continuation) o3;
                // Because 29 has no case in either switch, the inner instance's behaviour depends
                // only on the default branches; adding a case 29 would change what every
                // out-of-range index does.
                SuspendLambdaDispatch lambda = new SuspendLambdaDispatch(3, p2, 29);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
        }
    }

    /**
     * Every branch does the same thing: pass the incoming result to ResultKt.throwOnFailure,
     * then finish with Unit. No branch returns COROUTINE_SUSPENDED, so no state is kept between
     * resumptions.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The case bodies are identical, so which index reaches this switch changes nothing in the
        // result. The casted arguments from invoke are not stored on the instance, so this method
        // sees only obj and never the two values.
        switch (index) {
            case 0: {
                // COROUTINE_SUSPENDED is the marker a suspending body returns to pause; here it is
                // only assigned to a local, and the branch goes on to finish synchronously.
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Whatever ResultKt.throwOnFailure raises for obj escapes from here before Unit
                // is returned, and through invoke to its caller.
                ResultKt.throwOnFailure(obj);
                // This Unit.INSTANCE goes back to invoke, which discards it and returns its own
                // Unit.INSTANCE, the same singleton.
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Case 4 is reached from the ParcelNode branch of invoke, but the ParcelNode values
            // themselves never arrive here; only the Unit resume value does.
            case 4: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Case 21 is the String branch of invoke; as in every case, the String arguments are
            // not kept on the instance, so none of their content can affect this result.
            case 21: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 23: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 24: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Case 28 is the last numbered case; every index above it, and every negative one, is
            // handled by the default below.
            case 28: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Reached by the inner instance that invoke creates with index 29 for out-of-range
            // indices, and by any instance whose index is outside 0 through 28. Like the numbered
            // cases, it lets a failure value in obj surface through throwOnFailure and otherwise
            // returns Unit.
            default: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Called by invoke with arity 3, the caller's Continuation as completion, and the branch
     * index, which is the instance's own index for cases 0 to 28 and 29 for the default. Being
     * public, it also lets other code build an instance for a chosen index directly. Passing a
     * null continuation gives the same state as the one-argument constructor with that index.
     */
    public SuspendLambdaDispatch(int arity, Continuation continuation, int index) {
        super(arity, continuation);
        this.index = index;
    }
}
