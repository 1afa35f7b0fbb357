/*
 * An unchecked exception with a fixed message that wraps another DeviceKeyRejectedException as its
 * cause.
 */
package app.attestation2;

public final class DeviceKeyRejectedException extends RuntimeException {
    public DeviceKeyRejectedException(DeviceKeyRejectedException deviceKeyRejectedException) {
        super("The backend did not accept the device key", deviceKeyRejectedException);
    }
}
