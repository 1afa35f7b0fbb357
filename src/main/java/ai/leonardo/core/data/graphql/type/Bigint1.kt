package ai.leonardo.core.data.graphql.type

import rn.n_2

class Bigint1 {
    companion object {
        /**
         * Built once with the companion object and shared by every reference to Bigint1.type.
         */
        val type = n_2()
    }
}
