package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as ObjectSchemaType

/**
 * Schema descriptor of the PauseSubscription GraphQL type.
 **/
class PauseSubscription {
    /**
     * The descriptor is created once, when the companion is first used, then shared.
     */
    companion object {
        val type: ObjectSchemaType = ObjectSchemaType.Builder(name = "PauseSubscription").build()
    }
}
