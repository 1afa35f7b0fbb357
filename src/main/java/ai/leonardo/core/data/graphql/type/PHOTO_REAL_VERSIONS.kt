/*
 * Declares PHOTO_REAL_VERSIONS as a custom scalar mapped to kotlin.Any in Kotlin.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class PHOTO_REAL_VERSIONS {
    companion object {
        val type: n_2 = n_2("PHOTO_REAL_VERSIONS", "kotlin.Any")
    }
}
