/*
 * Resume frame for GenerationSettingsRepository.loadGenerationSettings. It keeps an Iterator, a
 * String and two ints across each suspension, and invokeSuspend stores the resumed value and
 * re-enters loadGenerationSettings with this frame.
 */
package app.generation4;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Iterator L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ GenerationSettingsRepository this$0;

    public IteratorContinuation(GenerationSettingsRepository generationSettingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = generationSettingsRepository;
    }

    @Override // mx.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resuming, so the load continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadGenerationSettings(this);
    }
}
