package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class API_KEY_TYPES {

    companion object {
        /**
         * Single CustomScalarType held by the companion; the class declares no instance members.
         */
        val type = CustomScalarType("API_KEY_TYPES", "kotlin.Any")
    }
}
