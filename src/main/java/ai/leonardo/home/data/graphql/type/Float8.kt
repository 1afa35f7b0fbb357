/*
 * The companion object holds one n_2 instance that every caller gets.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Float8 {
    companion object {
        val type: n_2 = n_2("float8", "kotlin.Any")
    }
}
