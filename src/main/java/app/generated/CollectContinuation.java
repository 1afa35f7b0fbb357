/*
 * Suspension frame for UserImagesRepository.fetchImageTotal. The caller's continuation becomes the
 * completion given to ContinuationImpl; invokeSuspend stores the resumed value, sets the sign bit
 * of label and re-enters fetchImageTotal.
 */
package app.generated;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserImagesRepository repository;

    public CollectContinuation(UserImagesRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return UserImagesRepository.fetchImageTotal(this.repository, this);
    }
}
