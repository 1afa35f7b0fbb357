/*
 * Exposes one shared GraphQL object type, created once, through the companion's type property.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

public class BlueprintExecutionGenerationConnection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(name = "BlueprintExecutionGenerationConnection").build()
    }
}
