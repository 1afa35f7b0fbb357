/*
 * The companion creates one n_2 at initialization and exposes it as type.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GENERATION_SOURCE_TYPE {
    companion object {
        val type: n_2 = n_2("GENERATION_SOURCE_TYPE", "kotlin.Any")
    }
}
