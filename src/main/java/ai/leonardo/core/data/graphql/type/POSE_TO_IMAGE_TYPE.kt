package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Has no state of its own. The comparison expression uses it as its operators' type argument.
 */
class POSE_TO_IMAGE_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("POSE_TO_IMAGE_TYPE")
    }
}
