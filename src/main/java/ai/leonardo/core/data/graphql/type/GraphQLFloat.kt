package ai.leonardo.core.data.graphql.type

import rn.n_2

class GraphQLFloat {
    companion object {
        /**
         * Built once when the companion initialises, then shared by every reader.
         */
        val type: n_2 = n_2()
    }
}
