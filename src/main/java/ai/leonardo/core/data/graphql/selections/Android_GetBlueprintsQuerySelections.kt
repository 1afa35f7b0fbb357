/*
 * Builds the GraphQL selection tree for a paged blueprints query that takes after, first, orderBy
 * and where arguments, and exposes it as __root. Each blueprint node carries a typename plus a
 * fragment spread, and each edge adds a string field beside the node. The connection level lists
 * edges before a pageInfo list, which holds a boolean and a nullable string. The init block
 * assigns each private list once, ending with __root, on first access of the object.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.fragment.selections.BlueprintGenerationFragmentSelections
import ai.leonardo.core.data.graphql.type.Blueprint
import ai.leonardo.core.data.graphql.type.BlueprintConnection
import ai.leonardo.core.data.graphql.type.BlueprintEdge
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.PageInfo
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.CompiledSelection as SelectionNode
import compiledgraphql.listType
import compiledgraphql.notNullType
import com.apollographql.apollo.api.CompiledField as FieldSelection
import compiledselections.FragmentSpread
import compiledselections.ScalarAdapter
import selectionfields.nullableField
import selectionfields.stringField
import selectionfields.typenameField

object Android_GetBlueprintsQuerySelections {

    private val node: List<SelectionNode>

    private val edges: List<SelectionNode>

    private val pageInfo: List<SelectionNode>

    private val blueprints: List<SelectionNode>

    val __root: List<SelectionNode>

    init {
        // Several type and argument lookups below are evaluated without keeping their results.
        val typename = typenameField(GraphQLString.Companion, "Blueprint")
        // Reading the fragment's __root initializes that object before node is built.
        BlueprintGenerationFragmentSelections.__root
        node = listOf(
            typename,
            FragmentSpread()
        )

        Blueprint.type.notNullType()
        val nodeField = FieldSelection()
        edges = listOf(
            nodeField,
            stringField(GraphQLString.Companion)
        )

        GraphQLBoolean.type.notNullType()
        val booleanField = FieldSelection()
        pageInfo = listOf(
            booleanField,
            nullableField(GraphQLString.Companion, "type")
        )

        // The wrapping order matters: notNullType on the item, then listType, then notNullType on
        // the list yields [BlueprintEdge!]!.
        BlueprintEdge.type.notNullType().listType().notNullType()
        val edgesField = FieldSelection()
        PageInfo.type.notNullType()
        blueprints = listOf(
            edgesField,
            FieldSelection()
        )

        BlueprintConnection.type.notNullType()
        Query_root.__blueprints_after
        val afterArgument = ScalarAdapter(5)
        Query_root.__blueprints_first
        val firstArgument = ScalarAdapter(5)
        Query_root.__blueprints_orderBy
        val orderByArgument = ScalarAdapter(5)
        Query_root.__blueprints_where
        // There are four adapters, one per argument, in the same order as the Query_root lookups
        // above: after, first, orderBy, where, which is alphabetical by argument name.
        listOf(
            afterArgument,
            firstArgument,
            orderByArgument,
            ScalarAdapter(5)
        )
        __root = listOf(FieldSelection())
    }
}
