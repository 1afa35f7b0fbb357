package ai.leonardo.core.data.graphql.type

/**
 * Input payload describing the device key to register.
 */
data class RegisterDeviceKeyInput(
    val attestation: String,
    val challenge: String,
    val keyId: String,
    val platform: DevicePlatform,
)
