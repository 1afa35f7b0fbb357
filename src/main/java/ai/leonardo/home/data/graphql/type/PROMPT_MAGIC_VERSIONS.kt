/*
 * The companion keeps one shared n_2, created once and exposed as type.
 */
package ai.leonardo.home.data.graphql.type

import xn.n_2

class PROMPT_MAGIC_VERSIONS {
    companion object {
        val type: n_2 = n_2("PROMPT_MAGIC_VERSIONS", "kotlin.Any")
    }
}
