package app.attestation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended DeviceRegistrar.registerDeviceKey call.
 */
public final class StepContinuation extends ContinuationImpl {

    /**
     * Reference to device registrar
     */
    public final DeviceRegistrar owner;

    /**
     * Result buffer
     */
    public Object result;

    /**
     * Execution state label
     */
    public int label;

    /**
     * Function to obtain coroutine continuation from a device registrar instance
     *
     * @param owner   device registrar instance
     * @param context caller continuation
     */
    public StepContinuation(DeviceRegistrar owner, ContinuationImpl context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so registerDeviceKey continues from the saved label.
        // Its other three arguments are passed as null.
        label |= (1 << 31);
        return owner.registerDeviceKey(null, null, null, this);
    }

}
