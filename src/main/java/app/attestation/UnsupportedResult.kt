package app.attestation

/**
 * The device cannot generate a hardware-attested key.
 */
data class Unsupported(val cause: KeyAttestationException) : AttestationResult
