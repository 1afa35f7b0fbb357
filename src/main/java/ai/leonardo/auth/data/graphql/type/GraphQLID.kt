/*
 * Exposes one n_2 instance, created once, through its companion's type property.
 */
package ai.leonardo.auth.data.graphql.type

import xn.n_2

class GraphQLID {

    companion object {
        val type: n_2 = n_2("ID", "kotlin.Any")
    }
}
