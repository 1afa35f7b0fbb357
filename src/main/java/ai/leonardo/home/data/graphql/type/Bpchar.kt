/*
 * One n_2 instance lives in the companion object and is shared by every reference.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Bpchar {
    companion object {
        val type: n_2 = n_2("bpchar", "kotlin.Any")
    }
}
