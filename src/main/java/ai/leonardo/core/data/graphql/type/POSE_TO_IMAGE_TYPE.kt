/*
 * Declares POSE_TO_IMAGE_TYPE as a custom scalar mapped to kotlin.Any in Kotlin.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class POSE_TO_IMAGE_TYPE {
    companion object {
        val type: n_2 = n_2("POSE_TO_IMAGE_TYPE", "kotlin.Any")
    }
}
