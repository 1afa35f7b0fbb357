package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema descriptor of the PauseSubscription GraphQL type.
 **/
class PauseSubscription {
    /**
     * The descriptor is created once, when the companion is first used, then shared.
     */
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PauseSubscription").build()
    }
}
