package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class Custom_model_type {
    companion object {
        /**
         * Created once, when the companion object is first used.
         */
        val type: SchemaType = SchemaType("custom_model_type", "kotlin.Any")
    }
}
