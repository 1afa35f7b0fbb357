/*
 * Builds, once, the GraphQL selection tree for a query over blueprint execution generations and
 * exposes it through __root. The init block assigns each private selection list in declaration
 * order, from thumbnails through blueprintExecutionGenerations, and assigns __root last. Kotlin
 * runs the block the first time the object is accessed, and JVM class initialization makes
 * concurrent first readers wait until every list is set. Other selection objects are only read
 * here, never changed.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintThumbnailFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGeneration
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationConnection
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationEdge
import ai.leonardo.core.data.graphql.type.BlueprintThumbnail
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.type.Version
import com.apollographql.apollo.api.CompiledSelection as SelectionNode
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiledselections.FragmentSpread
import compiledselections.ScalarAdapter
import selectionfields.stringField
import selectionfields.typenameField

object Android_GetBlueprintGenerationDetailsQuerySelections {

    private val thumbnails: List<SelectionNode>

    private val blueprint: List<SelectionNode>

    private val blueprintVersion: List<SelectionNode>

    private val node: List<SelectionNode>

    private val edges: List<SelectionNode>

    private val blueprintExecutionGenerations: List<SelectionNode>

    val __root: List<SelectionNode>

    init {
        // Several type and argument lookups below are evaluated without keeping their results.
        val typename = typenameField(GraphQLString.Companion, "BlueprintThumbnail")
        // Reading the fragment object's __root forces that object to initialize before thumbnails
        // is assigned, so its selections already exist when the spread below is built.
        BlueprintThumbnailFragmentSelections.__root
        thumbnails = listOf(
            typename,
            FragmentSpread()
        )

        GraphQLID.type.notNullType()
        val idField = FieldSelection()
        val textField = stringField(GraphQLString.Companion)
        // The chain marks the item type non-null and then wraps it in a list, giving
        // [BlueprintThumbnail!]: a nullable list of non-null items.
        BlueprintThumbnail.type.notNullType().listType()
        blueprint = listOf(
            idField,
            textField,
            FieldSelection()
        )

        Blueprint.type.notNullType()
        blueprintVersion = listOf(FieldSelection())

        Version.type
        node = listOf(FieldSelection())

        BlueprintExecutionGeneration.type.notNullType()
        edges = listOf(FieldSelection())

        BlueprintExecutionGenerationEdge.type.notNullType().listType().notNullType()
        blueprintExecutionGenerations = listOf(FieldSelection())

        BlueprintExecutionGenerationConnection.type.notNullType()
        Query_root.__blueprintExecutionGenerations_where
        // There is one ScalarAdapter(5) per argument of the root field, and here the only argument
        // is where.
        listOf(ScalarAdapter(5))
        __root = listOf(FieldSelection())
    }
}
