/*
 * The companion object keeps one n_2 instance, shared by all references.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
    companion object {
        val type: n_2 = n_2("ID", "kotlin.Any")
    }
}
