/*
 * Holds one GraphQLObjectType in its companion, shared by every caller.
 */
package ai.leonardo.core.data.graphql.type

import graphqlruntime.GraphQLObjectType

class VerifyDeviceAttestationOutput {
  companion object {
    val type: GraphQLObjectType = GraphQLObjectType()
  }
}
