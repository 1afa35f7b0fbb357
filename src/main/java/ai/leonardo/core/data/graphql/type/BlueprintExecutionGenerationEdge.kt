/*
 * Same shape as the connection: one companion-held GraphQL object type, created once.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

public class BlueprintExecutionGenerationEdge {
    public companion object {
        public val type: ObjectType = ObjectType.Builder(name = "BlueprintExecutionGenerationEdge").build()
    }
}
