/*
 * Frame for resuming the instance member DeviceAttestationManager.signUpDevice. It saves the result
 * and the label, then calls signUpDevice on the manager with two nulls and this frame.
 */
package app.attestation;

import coroutines.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public final DeviceAttestationManager manager;
    public Object result;
    public int label;

    public VerifyContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit records that this is a resumption, and the step index stays in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.manager.signUpDevice(null, null, this);
    }
}
