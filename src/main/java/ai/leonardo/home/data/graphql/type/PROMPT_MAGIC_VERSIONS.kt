/*
 * The companion keeps one shared n_2, created once and exposed as type.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class PROMPT_MAGIC_VERSIONS {
    companion object {
        val type: n_2 = n_2("PROMPT_MAGIC_VERSIONS", "kotlin.Any")
    }
}
