/*
 * Holds one n_2 that maps the GraphQL bigint scalar to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class Bigint1 {
    companion object {
        val type = n_2("bigint", "kotlin.Any")
    }
}
