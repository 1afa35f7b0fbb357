/*
 * The companion object exposes a single n_2 value that all callers share.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Bigint1 {
    companion object {
        val type: n_2 = n_2("bigint", "kotlin.Any")
    }
}
