/*
 * The base of the compiled suspend functions' state machines, under the name their classes
 * extend: Kotlin's own ContinuationImpl, which resumes the caller when the function completes.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's ContinuationImpl for the state-machine classes that extend it by this name; they keep
 * their label and result fields and implement invokeSuspend.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /** A state machine that resumes [completion] when it finishes, in its context. */
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    /** A state machine that resumes [completion] when it finishes, running in [context]. */
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
