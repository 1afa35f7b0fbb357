package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ALRIREN_TYPE {
    companion object {
        /**
         * One shared value for the class, created once when the companion object first loads.
         */
        val type: CustomScalarType = CustomScalarType("ALRIREN_TYPE", "kotlin.Any")
    }
}
