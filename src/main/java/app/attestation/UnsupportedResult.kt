package app.attestation

/**
 * The device cannot generate a hardware-attested key.
 */
data class UnsupportedResult(val cause: KeyAttestationException) : AttestationResult
