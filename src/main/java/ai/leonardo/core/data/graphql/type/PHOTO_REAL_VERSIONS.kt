package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Has no state of its own. The comparison expression uses it as its operators' type argument.
 */
class PHOTO_REAL_VERSIONS {
    companion object {
        val type: CustomScalarType = CustomScalarType("PHOTO_REAL_VERSIONS")
    }
}
