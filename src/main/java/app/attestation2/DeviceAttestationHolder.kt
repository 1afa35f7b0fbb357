package app.attestation2

import app.attestation.DeviceKeyRegistrar

/** Holds the device attestation repository; both variants keep the same repository. */
public class DeviceAttestationHolder(
    public val deviceAttestationRepository: DeviceKeyRegistrar,
    @Suppress("UNUSED_PARAMETER") variant: Int,
)
