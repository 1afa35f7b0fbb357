/*
 * One n_2 is created once in the companion and read through type.
 */
package ai.leonardo.home.data.graphql.type

import xn.n_2

class GraphQLInt {
    companion object {
        val type: n_2 = n_2("Int", "kotlin.Any")
    }
}
