/*
 * The outcome of a device attestation: Attested with its token, or Failed with its cause and error
 * code.
 */
package app.attestation2

/**
 * A device attestation outcome: [Attested] or [Failed].
 */
sealed interface AttestationResult
