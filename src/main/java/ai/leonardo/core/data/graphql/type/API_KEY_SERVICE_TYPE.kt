package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class API_KEY_SERVICE_TYPE {

    companion object {
        /**
         * Lives in the companion, so every reference sees this one SchemaType.
         */
        val type = SchemaType("API_KEY_SERVICE_TYPE", "kotlin.Any")
    }
}
