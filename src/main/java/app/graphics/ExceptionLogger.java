/*
 * A coroutine exception handler whose behaviour is chosen by an integer kind that is fixed at
 * construction. Kind 1 logs each exception through Timber, using a message built by
 * ThrowableMessages. Kind 0 and every other value ignore the exception.
 */
package app.graphics;

import java.util.concurrent.CancellationException;

import context.AbstractExceptionHandler;
import context.ContextKey;
import context.CoroutineContextElement;
import app.error2.FailureException;
import app.coroutines2.CoroutineExceptionHandler;
import io.sentry.config.ThrowableMessages;
import timber.log.Timber;

public final class ExceptionLogger extends AbstractExceptionHandler implements CoroutineExceptionHandler {
    public final int kind;

    public ExceptionLogger(ContextKey key, int i) {
        super(key);
        this.kind = i;
    }

    private final void ignoreException(CoroutineContextElement coroutineContextElement, Throwable th) {
    }

    private final void skipException(CoroutineContextElement coroutineContextElement, Throwable th) {
    }

    private final void dropException(CoroutineContextElement coroutineContextElement, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContextElement coroutineContextElement, Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                // CancellationException is the normal way a cancelled coroutine ends, so it is not
                // logged; FailureException is left out as well. Case 1 then falls through to the
                // return.
                if (!(th instanceof FailureException) && !(th instanceof CancellationException)) {
                    Timber.Forest.e(th, ThrowableMessages.describe(th));
                }
            default:
                return;
        }
    }
}
