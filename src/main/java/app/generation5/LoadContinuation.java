/*
 * Keeps the suspended state of TranslationRepository.lookup between resumptions: the repository,
 * the query, the resumed result and the label.
 */
package app.generation5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final TranslationRepository repository;
    public String query;
    public Object result;
    public int label;

    public LoadContinuation(TranslationRepository repository, ContinuationImpl completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, following the Kotlin coroutine convention, so
        // lookup can pick up this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookup(null, this);
    }
}
