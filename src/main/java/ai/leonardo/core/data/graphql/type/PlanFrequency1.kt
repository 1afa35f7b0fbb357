package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema descriptor holder; its single CustomScalarType is created on first companion access and shared.
 */
class PlanFrequency1 {
    companion object {
        val type: CustomScalarType = CustomScalarType("PlanFrequency", "kotlin.Any")
    }
}
