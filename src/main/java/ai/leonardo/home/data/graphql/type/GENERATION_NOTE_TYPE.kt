/*
 * Keeps a single n_2 in its companion object, created on first access.
 */
package ai.leonardo.home.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

class GENERATION_NOTE_TYPE {
    companion object {
        val type: n_2 = n_2("GENERATION_NOTE_TYPE", "kotlin.Any")
    }
}
