/*
 * Keeps the label and last result of a suspended TranslationRepository.lookupValue call.
 * invokeSuspend stores the resumed value, flags the label and calls lookupValue again with this
 * continuation.
 */
package app.generation5;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final TranslationRepository machine;

    public StateContinuation(TranslationRepository machine, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sign bit marks the call as a resumption.
        label |= 0x80000000;
        return machine.lookupValue(null, this);
    }
}
