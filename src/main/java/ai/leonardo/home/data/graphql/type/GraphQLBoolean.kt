/*
 * A single shared n_2 instance is held in the companion object.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: n_2 = n_2("Boolean", "kotlin.Any")
    }
}
