/*
 * Runs one of thirty three-argument bodies, chosen by the index field, all in a single class.
 * invoke casts its first two arguments to the types that index expects and its third to a
 * Continuation. It then builds a new instance with that continuation and the same index, calls
 * invokeSuspend on it with the unit value, and returns unit. In every branch, invokeSuspend lets
 * ResultKt.throwOnFailure rethrow a failed result and otherwise returns unit, so each call
 * completes before invoke returns. The index is final, so the branch an instance takes is fixed
 * when it is constructed.
 */
package app.home2;

import app.coroutines.SuspendBlock;
import app.coroutines2.TaskScope;
import app.credentials.dispatch.DispatchScope;
import app.functions.SuspendFunction3;
import app.intrinsics.CoroutineMarker;
import app.lang.UnitValue;
import app.nav.NavigationParcelable;
import app.nav.NavigationTarget;
import kotlin.ResultKt;
import app.values.PackedValue;
import kotlin.coroutines.Continuation;

/**
 * Extends SuspendBlock for the coroutine body and implements SuspendFunction3, so a caller invokes
 * it with two values and a continuation.
 */
public final class CoroutineLambda extends SuspendBlock implements SuspendFunction3 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int index;

    /**
     * Builds an index-0 instance with no continuation. invoke on it runs branch 0 and gives the
     * caller's continuation to the fresh instance, not to this one.
     */
    public CoroutineLambda() {
        // Arity 3 matches the three parameters of invoke, and null attaches no continuation to
        // this instance.
        super(3, null);
        this.index = 0;
    }

    /**
     * Each call allocates a new CoroutineLambda rather than running on this one, so this
     * instance's own fields are left as they were after any number of calls.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Branches differ only in the casts on the first two arguments and in the index given to
        // the new instance. A failed cast throws ClassCastException before any body runs, while
        // null passes every plain cast here.
        switch (index) {
            case 0: {
                // With index 0 both values must be NavigationParcelable or null; a String here
                // would fail this cast.
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                // The caller's continuation becomes the new instance's continuation, and index 0
                // keeps it on the same branch of invokeSuspend.
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 0);
                UnitValue unit = UnitValue.INSTANCE;
                // Runs the body synchronously. invokeSuspend never reads the continuation, so
                // nothing is resumed later through it.
                lambda.invokeSuspend(unit);
                // The value invokeSuspend returned is dropped, and unit is returned either way.
                return unit;
            }
            case 1: {
                // Index 1 expects a TaskScope first and a PackedValue second.
                TaskScope scope = (TaskScope) o;
                // Reading value needs a real object, so a null second argument throws
                // NullPointerException here, unlike the plain casts in most branches.
                long value = ((PackedValue) o1).value;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 1);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                // Index 2 takes a TaskScope and any Number. The next line unboxes it as a float,
                // so an Integer 3 passes as 3.0f, while null or a non-Number throws.
                TaskScope scope = (TaskScope) o;
                ((Number) o1).floatValue();
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                // Same as index 1 except that the first argument is cast to DispatchScope instead
                // of TaskScope, and a null PackedValue again throws NullPointerException.
                DispatchScope scope = (DispatchScope) o;
                long value = ((PackedValue) o1).value;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 3);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Indexes 4 to 6, 8 to 12, 15 to 28 and the default all take two NavigationParcelable
            // values, exactly like index 0.
            case 4: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                // The index passed here must equal the case label, or the new instance would run a
                // different branch of invokeSuspend.
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 4);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 5);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 6);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                // Index 7 alone takes two Strings. Since String is final and implements no app
                // interface, a NavigationParcelable argument fails this cast.
                String first = (String) o;
                String second = (String) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 7);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 8);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 9);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 10);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 11);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 12);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                // Indexes 13 and 14 cast to NavigationTarget rather than NavigationParcelable.
                NavigationTarget first = (NavigationTarget) o;
                NavigationTarget second = (NavigationTarget) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 13);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                NavigationTarget first = (NavigationTarget) o;
                NavigationTarget second = (NavigationTarget) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 14);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // From index 15 on, every numbered branch repeats index 0's casts, and only the index
            // given to the constructor changes.
            case 15: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 15);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 16);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 17);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 18);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 19);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                // As in every branch, a wrong continuation type fails the cast above before this
                // instance is built.
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 20);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 21);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 22);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 23);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 24);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 25);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 26);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 27);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Index 28 is the last numbered case; index 29 and above, and every negative index,
            // reach the default below.
            case 28: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 28);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Catches every index without its own case. Example: an instance built with index 35
            // or -1 lands here and produces a new instance with index 29, which again takes the
            // default branch in both methods.
            default: {
                NavigationParcelable first = (NavigationParcelable) o;
                NavigationParcelable second = (NavigationParcelable) o1;
                Continuation continuation = (Continuation) o2;
                CoroutineLambda lambda = new CoroutineLambda(3, continuation, 29);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Called from invoke with the unit value. ResultKt.throwOnFailure rethrows the exception held
     * by a failed kotlin.Result and leaves any other object alone, so a unit argument comes back
     * as unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Reads the final field once, and the switch selects its branch from this copy.
        int index = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        // Every branch does the same work, so the index changes which path runs but not the
        // outcome: unit, or an exception from a failed result.
        switch (index) {
            case 0: {
                // No branch returns COROUTINE_SUSPENDED, so a caller never sees this body pause,
                // and it completes within the call.
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                // Must run before the return, so that a failure passed in on resumption is
                // rethrown rather than turned into a normal unit result.
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 1: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 2: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 3: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 4: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 5: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 6: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 7: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 8: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 9: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 10: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 11: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 12: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            // Each label here is paired with the same label in invoke, and that pairing is how a
            // body is reached from a call.
            case 13: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 14: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 15: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 16: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 17: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 18: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 19: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 20: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 21: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 22: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 23: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 24: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 25: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 26: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 27: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            case 28: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
            // Reached for index 29, which invoke's default assigns, and for any other index
            // without its own case.
            default: {
                CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return unit;
            }
        }
    }

    /**
     * invoke always calls this with arity 3 and with the case label as index, or with 29 from its
     * default branch.
     */
    public CoroutineLambda(int arity, Continuation continuation, int index) {
        super(arity, continuation);
        this.index = index;
    }
}
