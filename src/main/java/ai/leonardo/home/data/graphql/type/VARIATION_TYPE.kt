package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class VARIATION_TYPE {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("VARIATION_TYPE", "kotlin.Any")
    }
}
