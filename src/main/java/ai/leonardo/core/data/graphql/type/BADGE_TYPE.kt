/*
 * Declares the BADGE_TYPE custom scalar, represented in Kotlin as kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class BADGE_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("BADGE_TYPE", "kotlin.Any")
    }
}
