/*
 * Gives the "alriren_definition" schema object an Apollo ObjectType descriptor, reachable through
 * the companion's type property.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * columns and relationships of "alriren_definition"
 */
class Alriren_definition {
    companion object {
        val type = ObjectType.Builder(name = "alriren_definition").build()
    }
}
