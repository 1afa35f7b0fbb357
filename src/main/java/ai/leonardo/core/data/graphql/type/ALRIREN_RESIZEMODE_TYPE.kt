/*
 * Declares the ALRIREN_RESIZEMODE_TYPE custom scalar, which maps to Kotlin's Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class ALRIREN_RESIZEMODE_TYPE {
    companion object {
        val type = n_2("ALRIREN_RESIZEMODE_TYPE", "kotlin.Any")
    }
}
