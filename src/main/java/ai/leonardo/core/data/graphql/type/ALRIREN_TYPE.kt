/*
 * Declares the GraphQL custom scalar ALRIREN_TYPE, mapped in Kotlin to Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class ALRIREN_TYPE {
    companion object {
        val type: n_2 = n_2("ALRIREN_TYPE", "kotlin.Any")
    }
}
