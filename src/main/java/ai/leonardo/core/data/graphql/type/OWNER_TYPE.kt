/*
 * Declares the schema scalar "OWNER_TYPE" with Kotlin type name "kotlin.Any".
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class OWNER_TYPE {
    companion object {
        val type: n_2 = n_2("OWNER_TYPE", "kotlin.Any")
    }
}
