/*
 * Defines one GraphQL query that fetches a cursor-paged list of blueprints, along with the typed
 * shape of its result. Apollo calls id, document and name to build the request. It calls
 * serializeVariables to write the four optional arguments and adapter to read the JSON reply into
 * Data, then Blueprints, then Edge and PageInfo, then Node. rootField gives the runtime the
 * selection tree, rooted at the query root type, that matches that reply.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintsQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintOrderByInput
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Every argument defaults to Absent, which leaves it out of the variables, whereas Present(null)
 * sends an explicit null; for example first = Optional.Present(20) alone sends only first.
 */
data class Android_GetBlueprintsQuery(
    val after: Optional<String?> = Absent,
    val first: Optional<Int?> = Absent,
    val orderBy: Optional<BlueprintOrderByInput?> = Absent,
    val where: Optional<BlueprintFilterInput?> = Absent
) : Query<Android_GetBlueprintsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The withDefaultValues flag is passed through unchanged, so the variables adapter alone
     * decides what gets written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        Android_GetBlueprintsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Passing false means the Data object is read in stream order, without buffering the JSON
     * first.
     */
    override fun adapter(): Adapter<Data> = Adapters.obj<Data>(Android_GetBlueprintsQuery_ResponseAdapter.Data, false)

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = Query_root.type
    )
    .selections(selections = Android_GetBlueprintsQuerySelections.__root)
    .build()

    companion object {
        // This id and OPERATION_DOCUMENT name the same operation.
        const val OPERATION_ID: String = "f744d92fbca28ff81fc118b69aad19796bbf6e8c88e3ca5045aa801c5c679239"

        // The getter rebuilds the string on each access. Each ${'$'} yields a literal dollar sign,
        // so $after is not read as a Kotlin template. Both fragments follow the query, so the text
        // is complete on its own.
        val OPERATION_DOCUMENT: String
            get() = "query android_GetBlueprints(${'$'}after: String, ${'$'}first: Int, ${'$'}orderBy: BlueprintOrderByInput, ${'$'}where: BlueprintFilterInput) { blueprints(after: ${'$'}after, first: ${'$'}first, orderBy: ${'$'}orderBy, where: ${'$'}where) { edges { node { __typename ...BlueprintGenerationFragment } cursor } pageInfo { hasNextPage endCursor } } }  fragment BlueprintThumbnailFragment on BlueprintThumbnail { url name }  fragment BlueprintGenerationFragment on Blueprint { name akUUID description accessTier { name } thumbnails { __typename ...BlueprintThumbnailFragment } categories { name } user { id username } }"
        const val OPERATION_NAME: String = "android_GetBlueprints"
    }

    data class Data(val blueprints: Blueprints) : Query.Data
    data class Blueprints(val edges: List<Edge>, val pageInfo: PageInfo)
    data class Edge(val node: Node, val cursor: String)
    /**
     * endCursor may be null; while hasNextPage is true, pass endCursor as after to fetch the next
     * page.
     */
    data class PageInfo(val hasNextPage: Boolean, val endCursor: String?)
    /**
     * __typename is kept because the document selects it beside the BlueprintGenerationFragment
     * spread.
     */
    data class Node(val __typename: String, val blueprintGenerationFragment: BlueprintGenerationFragment)
}
