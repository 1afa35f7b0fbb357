/*
 * Declares PREFERRED_LANGUAGE_TYPE as a GraphQL custom scalar mapped to kotlin.Any in Kotlin.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class PREFERRED_LANGUAGE_TYPE {
    companion object {
        val type: n_2 = n_2("PREFERRED_LANGUAGE_TYPE", "kotlin.Any")
    }
}
