/*
 * Holds state for GenerateRepository.processKeys across a suspension, with iterator, key, index
 * and count as fields. On resume it stores the value and re-enters processKeys with this object
 * alone.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Iterator iterator;
    public String key;
    public int label;
    public Object result;
    public final GenerateRepository this$0;

    public IteratorContinuation(GenerateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processKeys(this);
    }
}
