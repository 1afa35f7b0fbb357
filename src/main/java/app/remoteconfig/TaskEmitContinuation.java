/*
 * Lets TaskCollector.emit suspend and later resume, keeping only the resumed result and the state
 * label.
 */
package app.remoteconfig;

import app.tasks.TaskCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public TaskEmitContinuation(TaskCollector owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label makes emit treat this call as a resume that uses this same
        // object.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
