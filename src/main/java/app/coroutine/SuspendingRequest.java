/*
 * Continuation for ViewModelHelpers.request; besides result and label it keeps five saved fields
 * so that their values survive a suspension, and invokeSuspend re-enters request with nulls and
 * itself after setting the sign bit of label.
 */
package app.coroutine;

import app.coroutines.ContinuationImpl;

import app.core.util.ViewModelHelpers;

import app.runtime.SettingsReader;

import kotlin.coroutines.Continuation;

public final class SuspendingRequest extends ContinuationImpl {
    public Object savedFirst;
    public String savedName;
    public String savedToken;
    public String savedUrl;
    public SettingsReader savedStream;

    public Object result;
    public int label;

    public SuspendingRequest(Continuation<? super SuspendingRequest> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewModelHelpers.request(null, null, null, null, null, this);
    }
}
