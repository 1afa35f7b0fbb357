/*
 * Converts a checked GeneralSecurityException into an unchecked exception with a fixed message,
 * keeping the original exception as its cause.
 */
package app.attestation;

import java.security.GeneralSecurityException;

/**
 * Thrown when the device key is missing or has been invalidated.
 */
public final class DeviceKeyException extends RuntimeException {
    public DeviceKeyException(GeneralSecurityException cause) {
        super("The device key is missing or invalidated", cause);
    }
}
