package app.attestation

import app.attestation2.DeviceKeyRejectedException

/**
 * The backend refused the registered device key.
 */
data class Rejected(val cause: DeviceKeyRejectedException) : AttestationResult
