/*
 * Holds one ObjectType in its companion, shared by every caller.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class VerifyDeviceAttestationOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VerifyDeviceAttestationOutput").build()
  }
}
