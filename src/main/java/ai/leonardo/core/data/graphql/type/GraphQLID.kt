/*
 * Holds the Apollo CustomScalarType for the GraphQL ID scalar, mapped to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class GraphQLID {
    companion object {
        val type: n_2 = n_2("ID", "kotlin.Any")
    }
}
