package app.attestation2

/** Successful device attestation outcome carrying the attestation token. */
public data class Attested(val token: String) : AttestationResult
