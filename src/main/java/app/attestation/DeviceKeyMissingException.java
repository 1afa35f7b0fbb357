/*
 * Unchecked wrapper keeping a GeneralSecurityException as cause under a fixed message.
 */
package app.attestation;

import java.security.GeneralSecurityException;

public final class DeviceKeyMissingException extends RuntimeException {

    public DeviceKeyMissingException(GeneralSecurityException cause){
        super("The device key is missing or invalidated", cause);
    }

}
