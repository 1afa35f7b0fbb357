/*
 * Suspension frame for UserImagesRepository.fetchImagesPage. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label without touching its low bits, and calls fetchImagesPage
 * with this frame.
 */
package app.generated;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserImagesRepository repository;

    public FetchContinuation(UserImagesRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return UserImagesRepository.fetchImagesPage(this.repository, this);
    }
}
