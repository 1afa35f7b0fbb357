/*
 * Resumes PreferenceFlagReader.readFlag. invokeSuspend stores the resumed value, sets the label's
 * top bit and calls the static readFlag with the owning reader, null and this object.
 */
package app.generation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModerationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlagReader this$0;

    public ModerationContinuation(PreferenceFlagReader reader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PreferenceFlagReader.readFlag(this.this$0, null, this);
    }
}
