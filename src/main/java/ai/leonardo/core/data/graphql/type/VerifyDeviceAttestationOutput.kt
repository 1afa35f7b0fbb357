/*
 * Holds one GraphQLObjectType in its companion, shared by every caller.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as GraphQLObjectType

class VerifyDeviceAttestationOutput {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType.Builder(name = "VerifyDeviceAttestationOutput").build()
  }
}
