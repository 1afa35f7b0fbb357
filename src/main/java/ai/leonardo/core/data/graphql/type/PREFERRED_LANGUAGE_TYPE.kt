package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Has no state of its own. Only the companion's named type is defined here.
 */
class PREFERRED_LANGUAGE_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("PREFERRED_LANGUAGE_TYPE")
    }
}
