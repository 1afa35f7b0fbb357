/*
 * Reports one device attestation attempt as a device_attestation analytics event, with purpose and
 * outcome always and error_code only when present.
 */
package app.attestation2

import app.metadata.AnalyticsEvent

public data class DeviceAttestationEvent(
    val purpose: DeviceKeyPurpose,
    val outcome: AttestationStatus,
    val errorCode: String?,
) : AnalyticsEvent {
    override val eventName = "device_attestation"
    override val parameters = buildMap {
        put("purpose", purpose.value)
        put("outcome", outcome.value)
        errorCode?.let { put("error_code", it) }
    }
}
