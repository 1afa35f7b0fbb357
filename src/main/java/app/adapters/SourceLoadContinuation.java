/*
 * Resumes GenerateTypeSelector.resolveGenerateType; besides result and state it carries an
 * io.CompatImpl source slot, and each resume re-enters that method with itself.
 */
package app.adapters;

public final class SourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public io.CompatImpl source;
    public Object result;
    public int state;
    public final GenerateTypeSelector owner;

    public SourceLoadContinuation(GenerateTypeSelector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit forced on; the low 31 bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveGenerateType(this);
    }
}
