/*
 * Holds the suspended state of a BlueprintExecutionsEmitter.emit call, with the same fields as its
 * sibling continuation: the downstream FlowCollector, the BlueprintExecutions value, a done flag
 * and an index, kept across the suspension. Resuming records the outcome and calls emit again with
 * this object.
 */
package app.blueprint4;

import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExecutionsEmitContinuation extends ContinuationImpl {
    public final BlueprintExecutionsEmitter emitter;
    public Object result;
    public int label;
    public FlowCollector collector;
    public Android_GetBlueprintExecutionsQuery.BlueprintExecutions executions;
    public boolean done;
    public int index;

    public ExecutionsEmitContinuation(BlueprintExecutionsEmitter emitter, Continuation cont) {
        super(cont);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE touches only the sign bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
