/*
 * Declares the ALRIREN_CONTROLMODE_TYPE custom scalar, whose values Kotlin sees as untyped Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class ALRIREN_CONTROLMODE_TYPE {
    companion object {
        val type = n_2("ALRIREN_CONTROLMODE_TYPE", "kotlin.Any")
    }
}
