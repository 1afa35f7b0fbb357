package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class SUSPENSION_STATUS_TYPE {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("SUSPENSION_STATUS_TYPE", "kotlin.Any")
    }
}
