/*
 * Builds the GraphQL selection tree for a query that reads blueprint ids from blueprint execution
 * generations, and exposes it as __root. The init block assigns each private list exactly once, in
 * declaration order, with __root last. Kotlin rejects any read of one of these vals before its
 * assignment, so any reordering of the blocks must keep each list assigned before it is used. The
 * object initializes only once, on first access.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGeneration
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationConnection
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationEdge
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Version
import com.apollographql.apollo.api.CompiledSelection as SelectionNode
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiledselections.ScalarAdapter

object Android_GetBlueprintIdsForGenerationsQuerySelections {

    private val blueprint: List<SelectionNode>

    private val blueprintVersion: List<SelectionNode>

    private val node: List<SelectionNode>

    private val edges: List<SelectionNode>

    private val blueprintExecutionGenerations: List<SelectionNode>

    val __root: List<SelectionNode>

    init {
        // Several type and argument lookups below are evaluated without keeping their results.
        GraphQLID.type.notNullType()
        blueprint = listOf(FieldSelection())

        Blueprint.type.notNullType()
        blueprintVersion = listOf(FieldSelection())

        GraphQLID.type
        val idField = FieldSelection()
        Version.type
        node = listOf(
            idField,
            FieldSelection()
        )

        BlueprintExecutionGeneration.type.notNullType()
        edges = listOf(FieldSelection())

        // This reads as [BlueprintExecutionGenerationEdge!]!: non-null items inside a list that is
        // itself non-null.
        BlueprintExecutionGenerationEdge.type.notNullType().listType().notNullType()
        blueprintExecutionGenerations = listOf(FieldSelection())

        BlueprintExecutionGenerationConnection.type.notNullType()
        Query_root.__blueprintExecutionGenerations_first
        val firstArgument = ScalarAdapter(5)
        Query_root.__blueprintExecutionGenerations_where
        // The argument adapters follow the lookup order above, first before where, which is
        // alphabetical by argument name.
        listOf(
            firstArgument,
            ScalarAdapter(5)
        )
        __root = listOf(FieldSelection())
    }
}
