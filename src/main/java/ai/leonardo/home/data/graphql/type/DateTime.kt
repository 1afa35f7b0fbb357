/*
 * A single n_2 is created once in the companion and reused by all readers.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class DateTime {
    companion object {
        val type: n_2 = n_2("DateTime", "kotlin.Any")
    }
}
