/*
 * Unchecked wrapper keeping a RuntimeException as cause under a fixed message.
 */
package app.attestation;

public final class KeystoreAttestationException extends RuntimeException {

    public KeystoreAttestationException(RuntimeException cause){
        super("The keystore cannot attest a hardware key on this device", cause);
    }

}
