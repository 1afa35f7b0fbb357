package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
    companion object {
        /**
         * Built once when the companion is initialised, so every read returns the same CustomScalarType
         * instance.
         */
        val type = CustomScalarType("JSON", "kotlin.Any")
    }
}
