package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
    companion object {
        /**
         * Built once when the companion initialises, then shared by every reader.
         */
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Any")
    }
}
