package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as Initializer

class VARIATION_ONECLICK_TYPE {
    companion object {
        /**
         * One Initializer per class, created once when the companion first loads.
         */
        val type = Initializer("VARIATION_ONECLICK_TYPE", "kotlin.Any")
    }
}
