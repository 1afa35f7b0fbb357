/*
 * The skipped device attestation outcome under the name the sign-up flow imports; the one object
 * is app.attestation2.AttestationSkipped.
 */
package auth

/** No attestation was made; see [app.attestation2.AttestationSkipped]. */
typealias AttestationSkipped = app.attestation2.AttestationSkipped
