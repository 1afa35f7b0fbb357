package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class IssueDeviceAttestationChallengeOutput {
    companion object {
        /**
         * Built once when the companion is initialised, so every read returns the same ObjectType
         * instance.
         */
        val type = ObjectType.Builder(name = "IssueDeviceAttestationChallengeOutput").build()
    }
}
