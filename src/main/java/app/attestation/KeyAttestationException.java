/*
 * An unchecked wrapper that supplies a fixed message and keeps the underlying runtime failure as
 * its cause.
 */
package app.attestation;

/**
 * Thrown when the keystore cannot attest a hardware key on this device.
 */
public final class KeyAttestationException extends RuntimeException {
    public KeyAttestationException(RuntimeException cause) {
        super("The keystore cannot attest a hardware key on this device", cause);
    }
}
