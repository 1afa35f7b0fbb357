package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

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
