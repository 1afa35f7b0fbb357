/*
 * Resume frame for BlueprintIdRepository.storeIds. invokeSuspend keeps the result, sets the sign
 * bit of label, and calls storeIds again with null and this frame. The map, lock and savedInt
 * slots are left untouched here.
 */
package app.images.flow;

import app.sync.AsyncLock;
import coroutines.internal.ContinuationImpl;

import java.util.Map;

public final class MapCollectState extends ContinuationImpl {
    public Map map;
    public AsyncLock lock;
    public int savedInt;
    public Object result;
    public final BlueprintIdRepository outer;
    public int label;

    public MapCollectState(BlueprintIdRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.storeIds(null, this);
    }
}
