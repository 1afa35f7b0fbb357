/*
 * Declares the GraphQL custom scalar PlanFrequency for configuration, mapped to kotlin.Any.
 */
package ai.leonardo.configuration.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class PlanFrequency {

    companion object {
        val type = CustomScalarType("PlanFrequency", "kotlin.Any")
    }
}
