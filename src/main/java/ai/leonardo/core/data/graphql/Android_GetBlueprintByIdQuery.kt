/*
 * Defines one Apollo GraphQL query that fetches a blueprint by its ID, together with the first
 * version that matches a filter. Each instance carries the two query variables. Apollo identifies
 * the operation with id, document and name, writes the variables with serializeVariables, and
 * parses the response JSON with adapter(). The parsed data nests as Data, Blueprint, Versions,
 * Edge and Node. The fields from the fragment are kept in a BlueprintGenerationFragment object
 * rather than copied into Blueprint.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintByIdQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintByIdQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintByIdQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintVersionsFilterInput
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * As a data class, its equals and hashCode are built from akUUID and blueprintVersionFilterInput,
 * so two queries with the same arguments compare equal.
 */
data class Android_GetBlueprintByIdQuery(
  val akUUID: String,
  val blueprintVersionFilterInput: BlueprintVersionsFilterInput,
) : Query<Android_GetBlueprintByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = Adapters.obj(Android_GetBlueprintByIdQuery_ResponseAdapter.Data, false)

  /**
   * Reads the root type and its selections; the returned field is built without them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintByIdQuerySelections.__root)
  .build()

  /**
   * The generated variables adapter writes both variables to the JSON writer, and withDefaults is
   * passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) = Android_GetBlueprintByIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

  companion object {
    const val OPERATION_ID: String = "ee4bacb2711a4866d3ae3e93bf9f0e04703596c457228a71aac8b392e1b4b53f"

    // The ${'$'} sequences produce literal dollar signs for the GraphQL variables, because a bare
    // $ would start a Kotlin string template. Both fragment definitions are included because
    // BlueprintGenerationFragment spreads BlueprintThumbnailFragment.
    val OPERATION_DOCUMENT: String
      get() = "query android_GetBlueprintById(${'$'}akUUID: ID!, ${'$'}blueprintVersionFilterInput: BlueprintVersionsFilterInput!) { blueprint(akUUID: ${'$'}akUUID) { __typename ...BlueprintGenerationFragment versions(first: 1, where: ${'$'}blueprintVersionFilterInput) { edges { node { akUUID cost uiMetadata } } } } }  fragment BlueprintThumbnailFragment on BlueprintThumbnail { url name }  fragment BlueprintGenerationFragment on Blueprint { name akUUID description accessTier { name } thumbnails { __typename ...BlueprintThumbnailFragment } categories { name } user { id username } }"

    const val OPERATION_NAME: String = "android_GetBlueprintById"
  }

  data class Data(
    val blueprint: Blueprint,
  ) : Query.Data

  /**
   * __typename is selected next to the fragment spread, and the fragment's own fields arrive
   * through blueprintGenerationFragment.
   */
  data class Blueprint(
    val __typename: String,
    val versions: Versions,
    val blueprintGenerationFragment: BlueprintGenerationFragment,
  )

  /**
   * The document asks for versions with first: 1, so edges is expected to hold at most one version
   * that matches the filter.
   */
  data class Versions(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * uiMetadata is typed Any, so callers must cast it themselves, and cost may be null.
   */
  data class Node(
    val akUUID: String,
    val cost: Int?,
    val uiMetadata: Any,
  )
}
