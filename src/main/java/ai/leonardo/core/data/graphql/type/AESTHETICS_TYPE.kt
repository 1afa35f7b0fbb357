package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class AESTHETICS_TYPE {

    companion object {
        /**
         * One shared CustomScalarType; instances of this class carry no state.
         */
        val type = CustomScalarType("AESTHETICS_TYPE", "kotlin.Any")
    }
}
