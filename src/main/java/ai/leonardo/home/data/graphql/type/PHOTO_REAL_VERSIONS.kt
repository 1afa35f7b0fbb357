/*
 * One n_2 instance is held in the companion object and reused throughout.
 */
package ai.leonardo.home.data.graphql.type

import xn.n_2

class PHOTO_REAL_VERSIONS {
    companion object {
        val type: n_2 = n_2("PHOTO_REAL_VERSIONS", "kotlin.Any")
    }
}
