package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Continuation base that only accepts a completion running in the empty coroutine context
 * and always reports that context itself.
 */
public abstract class RestrictedCoroutine extends BaseContinuationImpl {
    public RestrictedCoroutine(Continuation intercepted) {
        super(intercepted);
        // A null completion is allowed; any other must hold the EmptyCoroutineContext singleton,
        // compared by identity, or construction throws.
        if (intercepted != null && intercepted.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Fixed regardless of the completion's context, which the constructor has already checked.
        return EmptyCoroutineContext.INSTANCE;
    }
}
