/*
 * Function1 callback that ends a CancellableJob when invoked.
 */
package app.httpclient;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import coroutines.CancellableJob;
import coroutines.CancellationExceptions;

import kotlin.jvm.functions.Function1;

public final class ChannelCloseHandler implements Function1 {
    public final int mode;
    public final CancellableJob channel;

    public ChannelCloseHandler(CancellableJob cancellableJob, int i) {
        this.mode = i;
        this.channel = cancellableJob;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        switch (this.mode) {
            // Mode 0 completes the job whatever Throwable is passed, including a failure.
            case 0:
                this.channel.complete();
                return Unit.INSTANCE;
            default:
                // Other modes act only on failure. The Throwable's message and cause are wrapped
                // in a CancellationException that cancels the job, and a null argument leaves the
                // job untouched.
                if (th != null) {
                    CancellationException cancellation = CancellationExceptions.CancellationException(th.getMessage(), th);
                    this.channel.cancel(cancellation);
                }
                return Unit.INSTANCE;
        }
    }
}
