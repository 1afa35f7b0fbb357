/*
 * Frame for resuming the static DeviceAttestationManager.awaitFlagValue. It saves the result and
 * the label, then passes the manager and this frame back into that method.
 */
package app.attestation;

import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final DeviceAttestationManager manager;
    public Object result;
    public int label;

    public LoadContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set here tells the resumed call that this frame is being resumed; the lower
        // bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return DeviceAttestationManager.awaitFlagValue(this.manager, this);
    }
}
