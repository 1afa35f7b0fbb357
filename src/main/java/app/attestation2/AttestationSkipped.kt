/*
 * The device attestation outcome when sign-up attestation is switched off: the sign-up goes ahead
 * without a verification token.
 */
package app.attestation2

/** No attestation was made (its flag is off); the sign-up sends no verification attributes. */
data object AttestationSkipped : AttestationResult
