/*
 * Exposes one shared n_2 through its companion object, made at initialization.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class Core_models {
    companion object {
        val type: n_2 = n_2("core_models", "kotlin.Any")
    }
}
