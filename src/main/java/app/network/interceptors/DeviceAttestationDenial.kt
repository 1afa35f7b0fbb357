/*
 * Data holder pairing a nullable outcome string with a nullable reason string.
 */
package app.network.interceptors

data class DeviceAttestationDenial(val outcome: String?, val reason: String?)
