package app.attestation2

/** Failed device attestation outcome with its cause and error code. */
public data class Failed(val cause: Exception, val errorCode: String) : AttestationResult
