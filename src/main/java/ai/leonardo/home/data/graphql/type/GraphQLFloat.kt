/*
 * Exposes through its companion one n_2, built once and reused by callers.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: n_2 = n_2("Float", "kotlin.Any")
    }
}
