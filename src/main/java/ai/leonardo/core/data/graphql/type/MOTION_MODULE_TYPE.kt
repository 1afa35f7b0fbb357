package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class MOTION_MODULE_TYPE {
    companion object {
        /**
         * Built once with the companion object; every caller shares this one instance.
         */
        val type = SchemaType("MOTION_MODULE_TYPE", "kotlin.Any")
    }
}
