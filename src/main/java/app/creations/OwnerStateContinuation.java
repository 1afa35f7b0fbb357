/*
 * Suspension frame for PluginKey.loadState that holds only the label and the resume value.
 * Resuming calls loadState with four nulls and this frame.
 */
package app.creations;

import app.plugins.PluginKey;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PluginKey this$0;

    public OwnerStateContinuation(PluginKey pluginKey, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pluginKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadState(null, null, null, null, this);
    }
}
