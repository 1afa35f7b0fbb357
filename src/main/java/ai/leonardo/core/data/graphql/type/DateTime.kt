/*
 * Marker class whose companion exposes a single shared CustomScalarType type value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
    companion object {
        val type = CustomScalarType("DateTime", "kotlin.Any")
    }
}
