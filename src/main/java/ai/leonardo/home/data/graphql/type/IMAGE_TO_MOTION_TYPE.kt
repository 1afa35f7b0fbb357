/*
 * A single n_2 value lives in the companion, shared by all uses.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class IMAGE_TO_MOTION_TYPE {
    companion object {
        val type: n_2 = n_2("IMAGE_TO_MOTION_TYPE", "kotlin.Any")
    }
}
