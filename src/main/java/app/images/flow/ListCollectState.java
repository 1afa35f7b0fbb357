/*
 * Resume frame for BlueprintIdRepository.saveCache. invokeSuspend keeps the incoming result, sets
 * the sign bit of label, and re-enters saveCache with null and this frame. The list slot is never
 * touched here.
 */
package app.images.flow;

import coroutines.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListCollectState extends ContinuationImpl {
    public ArrayList list;
    public Object result;
    public final BlueprintIdRepository outer;
    public int label;

    public ListCollectState(BlueprintIdRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveCache(null, this);
    }
}
