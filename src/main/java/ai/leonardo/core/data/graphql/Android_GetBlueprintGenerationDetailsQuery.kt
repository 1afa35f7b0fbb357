/*
 * Runs one GraphQL query that fetches blueprint execution generations matching an optional filter,
 * and maps the JSON reply into a tree of immutable data classes. Apollo calls serializeVariables
 * to write the filter and sends the document or its id, then reads the response into Data through
 * rootField and adapter. The nested classes follow the selection set level by level, so a field
 * added to the document must also be added here.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintGenerationDetailsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintGenerationDetailsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintGenerationDetailsQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class Android_GetBlueprintGenerationDetailsQuery(
  val `where`: Optional<BlueprintExecutionGenerationFilterInput?> = Optional.Absent
) : Query<Android_GetBlueprintGenerationDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    Android_GetBlueprintGenerationDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Roots the selection tree at the schema's query type under the name data, which is the
   * top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintGenerationDetailsQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> = Android_GetBlueprintGenerationDetailsQuery_ResponseAdapter.Data.obj(
      false)

  data class Data(
    val blueprintExecutionGenerations: BlueprintExecutionGenerations
  ) : Query.Data

  data class BlueprintExecutionGenerations(
    val edges: List<Edge>
  )

  data class Edge(
    val node: Node
  )

  /**
   * Blueprint is reached only through a nullable blueprintVersion, and thumbnails may itself be
   * null rather than empty.
   */
  data class Node(
    val blueprintVersion: BlueprintVersion?
  )

  data class BlueprintVersion(
    val blueprint: Blueprint
  )

  data class Blueprint(
    val akUUID: String,
    val name: String,
    val thumbnails: List<Thumbnail>?
  )

  /**
   * __typename is requested beside the fragment spread, and the fragment carries the url and name
   * fields declared in the document's BlueprintThumbnailFragment.
   */
  data class Thumbnail(
    val __typename: String,
    val blueprintThumbnailFragment: BlueprintThumbnailFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c5092fdbb0d266eaaa63b02ac5bc2c403088ff422a65baec5e6ab20cbbf90ad3"

    /**
     * Built on each read, with the fragment definition placed after the operation because the
     * spread inside thumbnails refers to it.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query android_GetBlueprintGenerationDetails(${'$'}where: BlueprintExecutionGenerationFilterInput) { blueprintExecutionGenerations(where: ${'$'}where) { edges { node { blueprintVersion { blueprint { akUUID name thumbnails { __typename ...BlueprintThumbnailFragment } } } } } } }  fragment BlueprintThumbnailFragment on BlueprintThumbnail { url name }"

    const val OPERATION_NAME: String = "android_GetBlueprintGenerationDetails"
  }
}
