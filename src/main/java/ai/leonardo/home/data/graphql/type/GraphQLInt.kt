/*
 * One n_2 is created once in the companion and read through type.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: n_2 = n_2("Int", "kotlin.Any")
    }
}
