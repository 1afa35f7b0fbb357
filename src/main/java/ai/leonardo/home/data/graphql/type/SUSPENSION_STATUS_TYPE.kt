package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class SUSPENSION_STATUS_TYPE {
    companion object {
        /**
         * One CustomScalarType per class, created once when the companion first loads.
         */
        val type = CustomScalarType("SUSPENSION_STATUS_TYPE", "kotlin.Any")
    }
}
