package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Uuid {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("uuid", "kotlin.Any")
    }
}
