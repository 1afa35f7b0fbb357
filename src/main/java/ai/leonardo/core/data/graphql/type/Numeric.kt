/*
 * Declares the schema scalar "numeric" with Kotlin type name "kotlin.Any".
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class Numeric {
    companion object {
        val type: n_2 = n_2("numeric", "kotlin.Any")
    }
}
