/*
 * Frame for resuming the static DeviceAttestationManager.awaitOtherFlagValue. It keeps the resumed
 * result and the label, then re-enters that method with the manager and this frame.
 */
package app.attestation;

import coroutines.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final DeviceAttestationManager manager;
    public Object result;
    public int label;

    public StoreContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Adds the sign bit as the resumption marker while leaving the step number in the
        // remaining bits.
        this.label |= Integer.MIN_VALUE;
        return DeviceAttestationManager.awaitOtherFlagValue(this.manager, this);
    }
}
