package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Schema descriptor holder; its single SchemaType is created on first companion access and shared.
 */
class PlanFrequency1 {
    companion object {
        val type: SchemaType = SchemaType("PlanFrequency", "kotlin.Any")
    }
}
