/*
 * Resume object for VersionSyncManager.emitIfNewVersion. It has int slots for the last processed
 * and the current version next to the result and label, and resuming calls emitIfNewVersion again
 * with itself.
 */
package app.remoteconfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend-call with resume point
public final class EmitIfNewVersionContinuation extends ContinuationImpl {
    public int lastProcessedVersion;
    public int currentVersion;
    public Object result;
    public int label;

    public final VersionSyncManager this$0;

    public EmitIfNewVersionContinuation(VersionSyncManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume, and the low bits of label still record the continuation
        // point.
        this.label |= Integer.MIN_VALUE;
        return this$0.emitIfNewVersion(0, this);
    }
}
