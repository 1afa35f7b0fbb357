package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class AESTHETICS_TYPE {

    companion object {
        /**
         * One shared SchemaType; instances of this class carry no state.
         */
        val type = SchemaType("AESTHETICS_TYPE", "kotlin.Any")
    }
}
