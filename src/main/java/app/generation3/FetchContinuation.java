/*
 * Keeps groupGenerations' flag, map and keys across suspensions. When resumed, it stores the
 * result, sets the top bit of label and re-enters owner.groupGenerations with itself as the
 * continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;
import java.util.Set;

public final class FetchContinuation extends ContinuationImpl {
    public boolean flag;
    public Map map;
    public final GenerationViewModel owner;
    public Object result;
    public Set keys;
    public int label;

    public FetchContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.groupGenerations(null, null, false, this);
    }
}
