/*
 * Suspension frame for GenerationImagesRepository.fetchGenerationPage. Between steps it keeps a
 * UserDetails, a FilterParams, a String and an int. Resuming calls the static fetchGenerationPage
 * with the repository, nulls, zero and this frame.
 */
package app.creations;

import app.billing2.UserDetails;
import app.config.FilterParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceKeyContinuation extends ContinuationImpl {
    public UserDetails L$0;
    public FilterParams L$1;
    public String L$2;
    public int I$0;
    public int label;
    public Object result;
    public final GenerationImagesRepository this$0;

    public SourceKeyContinuation(GenerationImagesRepository generationImagesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = generationImagesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label flags the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return GenerationImagesRepository.fetchGenerationPage(this.this$0, null, null, null, 0, this);
    }
}
