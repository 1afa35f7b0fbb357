package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class SUBSCRIPTION_SOURCE {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("SUBSCRIPTION_SOURCE", "kotlin.Any")
    }
}
