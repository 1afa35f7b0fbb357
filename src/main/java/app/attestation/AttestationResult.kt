/*
 * The failure DeviceAttestationManager remembers after a key generation or registration that
 * should not be retried: the server rejected the key, or the device cannot attest keys.
 */
package app.attestation

/**
 * A remembered attestation failure: [RejectedResult] or [UnsupportedResult].
 */
sealed interface AttestationResult
