/*
 * One n_2 value sits in the companion object, shared across all uses.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GENERATION_OUTPUT_TYPE {
    companion object {
        val type: n_2 = n_2("GENERATION_OUTPUT_TYPE", "kotlin.Any")
    }
}
