/*
 * Exposes a single n_2 through the companion, created on first access.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Numeric {
    companion object {
        val type: n_2 = n_2("numeric", "kotlin.Any")
    }
}
