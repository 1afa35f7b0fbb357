package app.compose2;

import mx.c_2;

/**
 * Continuation for the suspend function {@link SuspendingTask#run}.
 * Tracks the label for suspension points and captures the result.
 */
public final class SuspendContinuation extends c_2 {

    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask owner, c_2 completion) {
        super(completion);
        this.owner = owner;

    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before re-entering run with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.run(owner, this);
    }

}
