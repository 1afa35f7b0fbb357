package ai.leonardo.core.data.graphql.type

import graphqlruntime.Absent
import graphqlruntime.Optional

/**
 * Input for verifying a device attestation token.
 */
data class VerifyDeviceAttestationInput (
  val challenge: String,
  val email: String,
  val keyId: Optional<String?> = Absent,
  val platform: DevicePlatform,
  val token: String
)
