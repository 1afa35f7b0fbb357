/*
 * Holds a single n_2 in its companion object for every caller.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: n_2 = n_2("String", "kotlin.Any")
    }
}
