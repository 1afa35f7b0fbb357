/*
 * Holds a name-only ObjectType descriptor for the GraphQL object type alriren_preprocessor_matrix.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Alriren_preprocessor_matrix {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "alriren_preprocessor_matrix").build()
    }
}
