/*
 * Describes a read query that loads one image by id together with its upscale variations. The
 * upscale rows come back oldest first, and each row's fields are held in a shared fragment object.
 * The required generatedImageId is written as the uuid! variable by the variables adapter. The
 * response adapter parses the reply into Data, and the document, name and id come from companion
 * constants.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetImageUpscaleVariationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetImageUpscaleVariationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetImageUpscaleVariationsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Required and non-Optional, so every instance sends a value for the uuid! variable; the type is a
 * plain String on this side.
 */
data class Android_GetImageUpscaleVariationsQuery(
  val generatedImageId: String,
) : Query<Android_GetImageUpscaleVariationsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetImageUpscaleVariationsQuerySelections.__root)
  .build()

  /**
   * Parsing starts at the response adapter's Data entry, and its result is the Data class below.
   */
  override fun adapter(): Adapter<Data> =
      Android_GetImageUpscaleVariationsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    Android_GetImageUpscaleVariationsQuery_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaults,
    )
  }

  /**
   * image is nullable, so a lookup by an id that matches no image yields Data(image = null) rather
   * than a failure from this class.
   */
  data class Data(
    val image: Image?,
  ) : Query.Data

  /**
   * variations holds only rows whose transformType equals UPSCALE, sorted by createdAt ascending.
   * It is an empty list when the image has none.
   */
  data class Image(
    val id: String,
    val variations: List<Variation>,
  )

  /**
   * Keeps __typename beside the fragment because the document requests both. All upscale fields,
   * including upscale_details, sit in UpscaleVariationFragment, so adding a field means changing
   * the fragment text.
   */
  data class Variation(
    val __typename: String,
    val upscaleVariationFragment: UpscaleVariationFragment,
  )

  /**
   * The document string appends the fragment definition after the query, because the query spreads
   * ...UpscaleVariationFragment. The dollar sign is escaped as \$ to stay literal.
   */
  companion object {
    const val OPERATION_ID: String =
        "e456a27d35c239a2a29f5f3a1cf6e436fc20f5ac923e6a87098769948782f5a4"

    /**
     * The minimized GraphQL document being sent to the server.
     * Formatted, it reads:
     * ```
     * query android_GetImageUpscaleVariations($generatedImageId: uuid!) {
     *   image: generated_images_by_pk(id: $generatedImageId) {
     *     id
     *     variations: generated_image_variation_generics(
     *       where: { transformType: { _eq: UPSCALE } }
     *       order_by: [{ createdAt: asc }]
     *     ) {
     *       __typename
     *       ... UpscaleVariationFragment
     *     }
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
          "query android_GetImageUpscaleVariations(\$generatedImageId: uuid!) { image: generated_images_by_pk(id: \$generatedImageId) { id variations: generated_image_variation_generics(where: { transformType: { _eq: UPSCALE }  } , order_by: [{ createdAt: asc } ]) { __typename ...UpscaleVariationFragment } } }  fragment UpscaleVariationFragment on generated_image_variation_generic { id generatedImageId status url transformType upscale_details { oneClicktype } }"

    /**
     * Must match the name after query in the document text.
     */
    const val OPERATION_NAME: String = "android_GetImageUpscaleVariations"
  }
}
