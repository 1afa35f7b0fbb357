package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class API_KEY_TYPES {

    companion object {
        /**
         * Single SchemaType held by the companion; the class declares no instance members.
         */
        val type = SchemaType("API_KEY_TYPES", "kotlin.Any")
    }
}
