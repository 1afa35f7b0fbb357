/*
 * Looper-bound handler that routes messages by what. A value of 1 delivers an ApiResult to its
 * ResultCallback, a value of 2 passes Status.h to a BasePendingResult's Z, and any other value is
 * passed to s0.n with a text naming it and a new Exception, after which the method returns.
 */
package app.lifecycle3;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.api.ApiResult;
import app.handler.LooperHandler;
import app.util3.Helpers;
import io.sentry.android.core.s0;

public final class ResultHandler extends LooperHandler {

    @Override
    public final void handleMessage(final Message message) {
        final int what = message.what;
        if (what != 1) {
            if (what != 2) {
                s0.n("BasePendingResult", Helpers.concatIntString(what, "Don't know how to handle message: "), new Exception());
                return;
            }
            ((BasePendingResult) message.obj).Z(Status.h);
            return;
        }
        // For what 1, obj must be a Pair holding the ResultCallback first and the ApiResult
        // second; any other shape throws ClassCastException.
        final Pair pair = (Pair) message.obj;
        final ResultCallback callback = (ResultCallback) pair.first;
        final ApiResult result = (ApiResult) pair.second;
        try {
            callback.onResult(result);
        } catch (final RuntimeException e) {
            // A callback that throws still has its result released before the exception goes on.
            BasePendingResult.j(result);
            // The same exception is rethrown, so the callback's failure still propagates out of
            // handleMessage after the catch block runs.
            throw e;
        }
    }

    public ResultHandler(final Looper looper, final int flags) {
        super(looper, flags);
    }
}
