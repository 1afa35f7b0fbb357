/*
 * Registers "generation_alriren" as a named GraphQL object type held in one shared constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Generation_alriren {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "generation_alriren").build()
    }
}
