package app.attestation

import app.attestation2.DeviceKeyRejectedException

/**
 * The backend refused the registered device key.
 */
data class RejectedResult(val cause: DeviceKeyRejectedException) : AttestationResult
