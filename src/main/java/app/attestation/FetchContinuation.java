/*
 * Suspension frame for DeviceAttestationManager.removeKey. Besides the result and label, it holds
 * a key string and a Mutex across the pause, then calls removeKey again with a null key and
 * itself.
 */
package app.attestation;

import coroutines.ContinuationImpl;
import sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {
    public String key;
    public int label;
    public Mutex mutex;
    public final DeviceAttestationManager manager;
    public Object result;

    public FetchContinuation(DeviceAttestationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags this frame as resumed through the sign bit without disturbing the step bits.
        this.label |= Integer.MIN_VALUE;
        return this.manager.removeKey(null, this);
    }
}
