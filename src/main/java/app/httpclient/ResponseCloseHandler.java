/*
 * Function1 callback that closes the target WriteChannel when invoked. Both mode branches do the
 * same thing, and the Throwable argument is ignored, so the channel is closed whether the
 * completion was normal or failed. It always returns Unit.
 */
package app.httpclient;

import kotlin.Unit;

import coroutines.WriteChannel;

import kotlin.jvm.functions.Function1;

public final class ResponseCloseHandler implements Function1 {
    public final int mode;
    public final WriteChannel target;

    public ResponseCloseHandler(WriteChannel target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object th) {
        Throwable cause = (Throwable) th;
        switch (this.mode) {
            case 0:
                this.target.close();
                return Unit.INSTANCE;
            default:
                this.target.close();
                return Unit.INSTANCE;
        }
    }
}
