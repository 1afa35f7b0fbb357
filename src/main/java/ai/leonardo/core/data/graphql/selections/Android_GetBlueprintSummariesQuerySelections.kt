/*
 * Builds the GraphQL selection tree for a blueprint summaries query filtered by a where argument,
 * and publishes it as __root. On first access of the object, the init block fills node, edges and
 * blueprints in that order and assigns __root last, each exactly once.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintGenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintConnection
import ai.leonardo.core.data.graphql.type.BlueprintEdge
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledSelection as SelectionNode
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiledselections.FragmentSpread
import compiledselections.ScalarAdapter
import selectionfields.typenameField

object Android_GetBlueprintSummariesQuerySelections {

    private val node: List<SelectionNode>

    private val edges: List<SelectionNode>

    private val blueprints: List<SelectionNode>

    val __root: List<SelectionNode>

    init {
        // Several type and argument lookups below are evaluated without keeping their results.
        val typename = typenameField(GraphQLString.Companion, "Blueprint")
        // Touching the fragment object's __root initializes that object before node is built.
        BlueprintGenerationFragmentSelections.__root
        node = listOf(
            typename,
            FragmentSpread()
        )

        Blueprint.type.notNullType()
        edges = listOf(FieldSelection())

        BlueprintEdge.type.notNullType().listType().notNullType()
        blueprints = listOf(FieldSelection())

        BlueprintConnection.type.notNullType()
        Query_root.__blueprints_where
        // This is a one-entry map keyed akUUIDs with the value ScalarAdapter(6). It is separate
        // from the single argument adapter in the list that follows.
        mapOf("akUUIDs" to ScalarAdapter(6))
        listOf(ScalarAdapter(5))
        __root = listOf(FieldSelection())
    }
}
