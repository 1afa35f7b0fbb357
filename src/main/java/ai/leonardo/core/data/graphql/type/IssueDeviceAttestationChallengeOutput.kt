/*
 * Gives one shared GraphQL object type descriptor, built once in the companion object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class IssueDeviceAttestationChallengeOutput {
    companion object {
        val type = z_2.Builder(name = "IssueDeviceAttestationChallengeOutput").build()
    }
}
