/*
 * Suspension frame for TokenUiHelpers.ensureLoadedState: invokeSuspend stores the resumed result,
 * sets the sign bit of resumeLabel, and re-enters that method with a null first argument and this
 * frame.
 */
package app.tokens.ui;

import coroutines.SuspendFrame;
import kotlin.coroutines.Continuation;
import poll.PollState;

public final class PollResumeContinuation extends SuspendFrame {
    public int resumeLabel;
    public Object result;
    public PollState owner;

    public PollResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return TokenUiHelpers.ensureLoadedState(null, this);
    }
}
