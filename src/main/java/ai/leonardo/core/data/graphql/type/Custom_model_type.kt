package ai.leonardo.core.data.graphql.type

import rn.SchemaType

class Custom_model_type {
    companion object {
        /**
         * Created once, when the companion object is first used.
         */
        val type: SchemaType = SchemaType()
    }
}
