/*
 * Declares the USER_STATE_TYPE GraphQL custom scalar, whose values map to kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class USER_STATE_TYPE {
    companion object {
        val type: n_2 = n_2("USER_STATE_TYPE", "kotlin.Any")
    }
}
