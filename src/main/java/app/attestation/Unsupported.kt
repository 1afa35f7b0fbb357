package app.attestation

/** Registration result when the device cannot produce a key attestation. */
internal data class Unsupported(val cause: KeystoreAttestationException) : RegistrationResult
