/*
 * Declares the JSON custom scalar, mapped to the Kotlin type Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class JSON {
    companion object {
        val type = n_2("JSON", "kotlin.Any")
    }
}
