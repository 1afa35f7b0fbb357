/*
 * Holds no data; the companion offers one ObjectType instance named type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class DeletionRequest {
    companion object {
        val type = ObjectType.Builder(name = "DeletionRequest").build()
    }
}
