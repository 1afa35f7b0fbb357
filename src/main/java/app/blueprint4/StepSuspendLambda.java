/*
 * Runs one of thirty small suspend steps chosen by an integer index; each step takes two typed
 * values and a continuation and finishes at once with Unit. A template instance is built with only
 * an index. Its invoke method checks the two argument types for that index, builds a fresh
 * instance bound to the given continuation with the same index, and runs that instance's
 * invokeSuspend on the calling thread. invokeSuspend passes the incoming result to
 * CompatUtils.throwIfFailure and then returns Unit for every index, so no step ever reports
 * suspension.
 */
package app.blueprint4;

import app.navigation.Owner;
import app.navigation.StateParcelable;
import app.util5.CompatUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 matches Function3. There are two data arguments plus the Continuation that Kotlin
 * appends to every suspend call, which is why invoke always reads its third argument as a
 * Continuation.
 */
public final class StepSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects both the argument types that invoke checks and the branch that invokeSuspend runs.
     * Explicit values run from 0 to 28; every other value, negative or large, falls into the
     * default branches.
     */
    public final int caseIndex;

    /**
     * Builds the template instance that callers hold and call through Function3. It carries no
     * completion continuation, and invoke never runs invokeSuspend on this instance, only on a
     * bound copy that it creates.
     */
    public StepSuspendLambda(int caseIndex) {
        // Arity 3 with a null completion; the real continuation arrives later as the third
        // argument of invoke.
        super(3, null);
        this.caseIndex = caseIndex;
    }

    /**
     * Every call allocates a new StepSuspendLambda, so concurrent calls on one template each get
     * their own object and continuation. The returned Unit is not COROUTINE_SUSPENDED, so a
     * suspending caller sees the call as already finished.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Example: a template with caseIndex 17 requires two Strings. invoke("a", "b", cont)
        // creates new StepSuspendLambda(3, cont, 17), whose invokeSuspend(Unit) takes case 17 and
        // returns Unit, which invoke then returns.
        switch (caseIndex) {
            // Case 0 shows the shape that most indexes share: two StateParcelable values and a
            // Continuation.
            case 0: {
                // The casts run before anything else, so an argument of the wrong type throws
                // ClassCastException and no step instance is created. A null argument passes the
                // cast.
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                // The continuation becomes the completion of the new instance, not of this
                // template.
                Continuation continuation = (Continuation) third;
                // The same index 0 is passed on, so the bound copy takes branch 0 of
                // invokeSuspend; the literal 3 is the arity again.
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend is called directly rather than through resumeWith, so its return
                // value comes straight back here and this call does not resume the continuation.
                // Unit is passed as the incoming result value.
                step.invokeSuspend(unit);
                // The return value of invokeSuspend is dropped and Unit is returned; in every
                // shown branch both are the same Unit.
                return unit;
            }
            // Case 1 repeats case 0 with index 1: the same StateParcelable pair, and a bound copy
            // carrying index 1.
            case 1: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Case 2 is the first to expect two Owner values. Passing StateParcelable values here
            // throws ClassCastException unless a value is also an Owner.
            case 2: {
                Owner firstOwner = (Owner) first;
                Owner secondOwner = (Owner) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 2);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Case 3 goes back to the StateParcelable pair. Argument types change from index to
            // index, so a caller must pass values that match the index the template was built
            // with.
            case 3: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 3);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Case 4, like cases 2 and 24 to 26, takes Owner values.
            case 4: {
                Owner firstOwner = (Owner) first;
                Owner secondOwner = (Owner) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 4);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Cases 5 to 16, cases 18 to 23, cases 27 and 28, and the default all take the
            // StateParcelable pair and differ only in the index they forward.
            case 5: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 5);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 6);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 7);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 8);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 9);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 10);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 11);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 12);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 13);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 14);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 15);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 16);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Case 17 is the only one that takes two String values.
            case 17: {
                // A non-String argument, for example a StateParcelable, fails here with
                // ClassCastException.
                String firstString = (String) first;
                String secondString = (String) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 17);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 18);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 19);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 20);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 21);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 22);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 23);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Cases 24, 25 and 26 form a run of Owner steps; each forwards its own index so that
            // invokeSuspend can tell them apart.
            case 24: {
                Owner firstOwner = (Owner) first;
                Owner secondOwner = (Owner) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 24);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                Owner firstOwner = (Owner) first;
                Owner secondOwner = (Owner) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 25);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                Owner firstOwner = (Owner) first;
                Owner secondOwner = (Owner) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 26);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 27);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 28);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
            // Any index outside 0 to 28 lands here, for example 29, 40 or -1, and is treated as a
            // StateParcelable step.
            default: {
                StateParcelable firstParcelable = (StateParcelable) first;
                StateParcelable secondParcelable = (StateParcelable) second;
                Continuation continuation = (Continuation) third;
                // The index is set to 29 instead of copying caseIndex, so a template built with 40
                // yields a bound copy with index 29. Both values reach the default branch of
                // invokeSuspend, so the outcome is the same.
                StepSuspendLambda step = new StepSuspendLambda(3, continuation, 29);
                Unit unit = Unit.INSTANCE;
                step.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Every index does the same work here: it hands result to CompatUtils.throwIfFailure, then
     * returns Unit. Nothing is read from the arguments that invoke checked, because they are never
     * stored on the instance.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The field is final, so this local always equals it.
        int caseIndex = this.caseIndex;
        // Unit is the finished value that every branch returns. Returning COROUTINE_SUSPENDED
        // would instead tell the caller to wait for a later resume, and no branch does that.
        Unit unit = Unit.INSTANCE;
        // There is a branch for each index from 0 to 28 plus a default, matching the branches of
        // invoke, so a bound copy always finds a branch.
        switch (caseIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is checked before returning. If CompatUtils.throwIfFailure
                // throws, the exception propagates out of invoke to its caller and Unit is never
                // returned.
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 21: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 24: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 25: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 26: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 27: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            case 28: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
            // The default branch covers 29 and every other unlisted value, including the 29 that
            // invoke sets for out-of-range templates.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);
                return unit;
            }
        }
    }

    /**
     * Builds the bound copy used by invoke. The shown callers always pass arity 3, and
     * continuation is the caller's completion.
     */
    public StepSuspendLambda(int arity, Continuation continuation, int caseIndex) {
        super(arity, continuation);
        // The index must match the template's so that both switches pick the same branch; only the
        // default path rewrites it, to 29.
        this.caseIndex = caseIndex;
    }
}
