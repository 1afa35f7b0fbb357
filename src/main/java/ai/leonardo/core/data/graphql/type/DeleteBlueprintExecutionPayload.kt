/*
 * Carries no fields; its companion only holds a shared ObjectType instance.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class DeleteBlueprintExecutionPayload {
    companion object {
        val type = ObjectType.Builder(name = "DeleteBlueprintExecutionPayload").build()
    }
}
