/*
 * Saved frame for DeviceKeyRegistrar.registerDeviceKey. On resume it stores the result, flags the
 * label and calls the method again with three null arguments and this frame.
 */
package app.attestation;

import coroutines.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceKeyRegistrar registrar;

    public FlowContinuation(DeviceKeyRegistrar registrar, ContinuationImpl continuation) {
        super(continuation);
        this.registrar = registrar;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added, so the step number held in the lower bits of label survives.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.registerDeviceKey(null, null, null, this);
    }
}
