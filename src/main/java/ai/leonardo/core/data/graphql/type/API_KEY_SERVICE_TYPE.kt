package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class API_KEY_SERVICE_TYPE {

    companion object {
        /**
         * Lives in the companion, so every reference sees this one CustomScalarType.
         */
        val type = CustomScalarType("API_KEY_SERVICE_TYPE", "kotlin.Any")
    }
}
