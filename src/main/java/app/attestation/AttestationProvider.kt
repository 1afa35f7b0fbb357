/*
 * The key store that DeviceAttestationManager uses for the device-attestation keys: it creates an
 * attested key under an alias, reads back the stored attestation public key and deletes a key.
 * KeyAttestor is the Android Keystore implementation.
 */
package app.attestation

/**
 * Creates, reads and deletes hardware-attested signing keys by alias.
 */
interface AttestationProvider {

    /** Creates a fresh attested key under [alias] bound to [challenge]; returns its id and chain. */
    fun createAttestedKey(alias: String, challenge: String): AttestedKey

    /** The base64 public key of the stored attestation key, or null when there is none. */
    fun getAttestationPublicKey(): String?

    /** Deletes the key under [alias] if there is one. */
    fun deleteKey(alias: String)
}
