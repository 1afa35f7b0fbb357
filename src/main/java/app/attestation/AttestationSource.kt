/*
 * The attestation key source that DeviceAttestor implements: it generates an attested key under an
 * alias and signs a message with the stored attestation key.
 */
package app.attestation

/**
 * Generates attested keys and signs with the attestation key.
 */
interface AttestationSource {

    /** Generates a fresh attested key under [alias] bound to [challenge]; returns its id and chain. */
    fun generateAttestedKey(alias: String, challenge: String): AttestedKey

    /** Signs [message] with the attestation key; returns the signature as base64. */
    fun signWithAttestationKey(message: ByteArray): String
}
