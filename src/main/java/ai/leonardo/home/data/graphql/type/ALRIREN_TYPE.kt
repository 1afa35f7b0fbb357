/*
 * The companion object keeps a single n_2, built once on first access.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class ALRIREN_TYPE {
    companion object {
        val type: n_2 = n_2("ALRIREN_TYPE", "kotlin.Any")
    }
}
