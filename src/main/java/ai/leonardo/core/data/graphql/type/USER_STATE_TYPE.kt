package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Holds no instance state; callers share the single CustomScalarType created once in the companion as type.
 */
class USER_STATE_TYPE {
    companion object {
        val type: CustomScalarType = CustomScalarType("USER_STATE_TYPE", "kotlin.Any")
    }
}
