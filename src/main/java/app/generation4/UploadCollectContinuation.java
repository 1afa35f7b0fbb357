/*
 * Suspension frame for GenerationSettingsRepository.importGenerationSettings. It keeps the
 * repository, the resumed value and the label, and resuming calls that method again with a null
 * argument and this frame.
 */
package app.generation4;

public final class UploadCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final GenerationSettingsRepository owner;

    public UploadCollectContinuation(GenerationSettingsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.importGenerationSettings(null, this);
    }
}
