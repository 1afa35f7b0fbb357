/*
 * Describes a read query that loads one upscale variation by its id. The row's fields are held in
 * the shared UpscaleVariationFragment; the required id is written as the uuid! variable by the
 * variables adapter, and the response adapter parses the reply into Data. Its field, argument and
 * fragment are those of Android_GetUpscaleVariationQuerySelections.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetUpscaleVariationQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetUpscaleVariationQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetUpscaleVariationQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Get Upscale Variation By ID: [id] is the variation's id, sent as the uuid! variable.
 */
data class Android_GetUpscaleVariationQuery(
  val id: String,
) : Query<Android_GetUpscaleVariationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetUpscaleVariationQuerySelections.__root)
  .build()

  override fun adapter(): Adapter<Data> =
      Android_GetUpscaleVariationQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    Android_GetUpscaleVariationQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaults,
    )
  }

  /** [variation] is null when no variation has the id. */
  data class Data(
    val variation: Variation?,
  ) : Query.Data

  /** The variation's __typename beside its fragment, as the document requests both. */
  data class Variation(
    val __typename: String,
    val upscaleVariationFragment: UpscaleVariationFragment,
  )

  companion object {
    /** The SHA-256 of [OPERATION_DOCUMENT]. */
    const val OPERATION_ID: String =
        "d9dd15c53dbf67e3bbc24e3db1b76fdeb3378fb764b959ff5ec49d5de853fd89"

    /**
     * The minimized GraphQL document being sent to the server.
     * Formatted, it reads:
     * ```
     * query android_GetUpscaleVariation($id: uuid!) {
     *   variation: generated_image_variation_generic_by_pk(id: $id) {
     *     __typename
     *     ... UpscaleVariationFragment
     *   }
     * }
     *
     * fragment UpscaleVariationFragment on generated_image_variation_generic {
     *   id
     *   generatedImageId
     *   status
     *   url
     *   transformType
     *   upscale_details {
     *     oneClicktype
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_GetUpscaleVariation(\$id: uuid!) { variation: generated_image_variation_generic_by_pk(id: \$id) { __typename ...UpscaleVariationFragment } }  fragment UpscaleVariationFragment on generated_image_variation_generic { id generatedImageId status url transformType upscale_details { oneClicktype } }"

    /** Must match the name after query in the document text. */
    const val OPERATION_NAME: String = "android_GetUpscaleVariation"
  }
}
