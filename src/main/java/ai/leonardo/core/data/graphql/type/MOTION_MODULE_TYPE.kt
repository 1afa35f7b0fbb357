/*
 * Registers MOTION_MODULE_TYPE as an Apollo custom scalar whose values are handled as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class MOTION_MODULE_TYPE {
    companion object {
        val type = CustomScalarType("MOTION_MODULE_TYPE", "kotlin.Any")
    }
}
