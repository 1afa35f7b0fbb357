/*
 * Resume frame for BlueprintIdRepository.getBlueprintId. invokeSuspend keeps the result, sets the
 * top bit of label, and re-enters getBlueprintId with null and this frame. The key, lock and
 * savedInt slots are not touched here.
 */
package app.images.flow;

import app.sync.AsyncLock;
import coroutines.internal.ContinuationImpl;

public final class ParsedRequestState extends ContinuationImpl {
    public String key;
    public AsyncLock lock;
    public int savedInt;
    public Object result;
    public final BlueprintIdRepository outer;
    public int label;

    public ParsedRequestState(BlueprintIdRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getBlueprintId(null, this);
    }
}
