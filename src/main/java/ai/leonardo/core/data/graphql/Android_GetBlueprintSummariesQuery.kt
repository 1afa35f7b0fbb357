/*
 * Defines a GraphQL query that looks up blueprints by a list of akUUIDs and returns each one as a
 * BlueprintGenerationFragment. The operation document carries both fragment definitions, because
 * BlueprintGenerationFragment spreads BlueprintThumbnailFragment for its thumbnails. The runtime
 * flow is the same as for the other queries: id(), document() and name() identify the request, and
 * serializeVariables writes akUUIDs. adapter() parses the response into Data, and rootField ties
 * the generated selections to Query_root.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintSummariesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintSummariesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintSummariesQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * akUUIDs has no default and is not wrapped in Optional, matching the required [ID!]! variable, so
 * every instance must supply a list and neither the list nor its items may be null.
 */
data class Android_GetBlueprintSummariesQuery(
  val akUUIDs: List<String>,
) : Query<Android_GetBlueprintSummariesQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
        "6e62ffd7a9e95f0aed48b439f601e6dd7e927e6360ae76a98cdf94a701f3dfe4"

    const val OPERATION_NAME: String = "android_GetBlueprintSummaries"

    /**
     * Every fragment spread in the operation must be defined in the same document, so dropping
     * BlueprintThumbnailFragment here would make the server reject the query.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetBlueprintSummaries(\$akUUIDs: [ID!]!) { blueprints(where: { akUUIDs: \$akUUIDs } ) { edges { node { __typename ...BlueprintGenerationFragment } } } }  fragment BlueprintThumbnailFragment on BlueprintThumbnail { url name }  fragment BlueprintGenerationFragment on Blueprint { name akUUID description accessTier { name } thumbnails { __typename ...BlueprintThumbnailFragment } categories { name } user { id username } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    Android_GetBlueprintSummariesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_GetBlueprintSummariesQuery_ResponseAdapter.Data, false)

  /**
   * The root field is named data and typed as Query_root, with the generated selections beneath it
   * describing the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintSummariesQuerySelections.__root)
  .build()

  data class Data(
    val blueprints: Blueprints,
  ) : Query.Data

  data class Blueprints(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * The fragment fields stay grouped in blueprintGenerationFragment rather than being flattened
   * into Node; __typename is requested alongside the fragment spread, and both are non-null.
   */
  data class Node(
    val __typename: String,
    val blueprintGenerationFragment: BlueprintGenerationFragment,
  )
}
