/*
 * The companion object exposes a single n_2 value that all callers share.
 */
package ai.leonardo.home.data.graphql.type

import xn.n_2

class Bigint1 {
    companion object {
        val type: n_2 = n_2("bigint", "kotlin.Any")
    }
}
