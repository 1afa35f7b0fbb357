/*
 * Holds the saved state of a suspended readUntilClosed call: its source, its target, the last
 * result delivered and the resume label.
 */
package app.http;

import settings.CustomResolutionSetting;

import targets.Target;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

import app.util2.AppUtils;

public final class SuspendContinuation extends ContinuationImpl {
    public CustomResolutionSetting source;
    public Target target;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from a suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters readUntilClosed with this object so that it can resume from the stored label
        // and read the result just delivered.
        return AppUtils.readUntilClosed(null, this);
    }
}
