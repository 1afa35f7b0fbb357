/*
 * Carries an attestation outcome and reason, and either one may be null.
 */
package app.network

data class DeviceAttestationDenial(
    val outcome: String?,
    val reason: String?,
)
