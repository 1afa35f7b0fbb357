package app.attestation

import app.attestation2.DeviceKeyRejectedException

/** Registration result when the server rejected the device key. */
internal data class Rejected(val cause: DeviceKeyRejectedException) : RegistrationResult
