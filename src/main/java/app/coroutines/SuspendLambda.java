/*
 * The base of the compiled suspending lambdas, under the name their classes extend: Kotlin's own
 * SuspendLambda, a state machine that is also a function of the given arity.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda for the lambda classes that extend it by this name; they implement
 * create, invoke and invokeSuspend.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    /** A suspending lambda taking [arity] arguments that resumes [completion] when it finishes. */
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A suspending lambda taking [arity] arguments, not started yet. */
    public SuspendLambda(int arity) {
        super(arity);
    }
}
