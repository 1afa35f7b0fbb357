package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Bigint1 {
    companion object {
        /**
         * Built once with the companion object and shared by every reference to Bigint1.type.
         */
        val type = CustomScalarType("bigint", "kotlin.Any")
    }
}
