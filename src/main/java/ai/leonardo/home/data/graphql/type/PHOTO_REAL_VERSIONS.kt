/*
 * One n_2 instance is held in the companion object and reused throughout.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class PHOTO_REAL_VERSIONS {
    companion object {
        val type: n_2 = n_2("PHOTO_REAL_VERSIONS", "kotlin.Any")
    }
}
