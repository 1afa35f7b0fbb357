package app.attestation

/**
 * A freshly generated attested key: [keyId] is the encoded public key (base64) and
 * [attestation] the comma-separated certificate chain.
 */
data class AttestedKey(val keyId: String, val attestation: String)
