/*
 * Suspension frame for TokenUiHelpers.ensureLoaded: invokeSuspend saves the resumed result, sets
 * the sign bit of resumeLabel, then calls ensureLoaded again with a null first argument and this
 * frame.
 */
package app.tokens.ui;

import coroutines.SuspendFrame;
import kotlin.coroutines.Continuation;
import compose.lazy.ScreenRequest;

public final class StateResumeContinuation extends SuspendFrame {
    public int resumeLabel;
    public Object result;
    public ScreenRequest owner;

    public StateResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TokenUiHelpers.ensureLoaded(null, this);
    }
}
