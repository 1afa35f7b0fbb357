/*
 * Defines a query that looks up one generation by primary key and lists its generated images,
 * oldest first. For each image it returns only the variations whose transformType is UPSCALE, also
 * ordered by createdAt ascending. Each variation's details come through UpscaleVariationFragment.
 * The reply nests as Data, then Generations_by_pk, then Generated_image, then Variation, and the
 * variables and response adapters handle the encoding in each direction.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetGenerationUpscaleVariationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetGenerationUpscaleVariationsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetGenerationUpscaleVariationsQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * generationId has no default because the document declares $generationId as uuid!, a required
 * variable.
 */
data class Android_GetGenerationUpscaleVariationsQuery(
  val generationId: String,
) : Query<Android_GetGenerationUpscaleVariationsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withKeys: Boolean,
  ): Unit = Android_GetGenerationUpscaleVariationsQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withKeys)

  /**
   * As in the other queries, the parser wraps the response adapter's Data through c_2.c with
   * false.
   */
  public override fun adapter(): a_2<Data> =
      c_2.c(Android_GetGenerationUpscaleVariationsQuery_ResponseAdapter.Data, false)

  public override fun rootField(): i_2 {
    // Root type and selections are resolved before the field is built.
    Query_root.type
    Android_GetGenerationUpscaleVariationsQuerySelections.__root
    return i_2.Builder("data", Query_root.type).selections(Android_GetGenerationUpscaleVariationsQuerySelections.__root).build()
  }

  /**
   * generations_by_pk is nullable, so callers must handle a missing generation before reading its
   * images.
   */
  public data class Data(
    public val generations_by_pk: Generations_by_pk?,
  ) : Query.Data

  public data class Generations_by_pk(
    public val generated_images: List<Generated_image>,
  )

  /**
   * In the document, variations is an alias for generated_image_variation_generics, and that list
   * arrives already filtered to UPSCALE and sorted by createdAt.
   */
  public data class Generated_image(
    public val id: String,
    public val variations: List<Variation>,
  )

  /**
   * The fragment's fields, such as id, generatedImageId, status, url, transformType and
   * upscale_details.oneClicktype, are reached through upscaleVariationFragment, which sits beside
   * the raw __typename.
   */
  public data class Variation(
    public val __typename: String,
    public val upscaleVariationFragment: UpscaleVariationFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7077913450fea98b59c9448ece0a3213c82c03d845d7faf2e988b840194ab990"

    public const val OPERATION_NAME: String = "android_GetGenerationUpscaleVariations"

    /**
     * The fragment definition is appended after the operation text so that the
     * ...UpscaleVariationFragment spread can resolve within the same document.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query android_GetGenerationUpscaleVariations(${'$'}generationId: uuid!) { generations_by_pk(id: ${'$'}generationId) { generated_images(order_by: [{ createdAt: asc } ]) { id variations: generated_image_variation_generics(where: { transformType: { _eq: UPSCALE }  } , order_by: [{ createdAt: asc } ]) { __typename ...UpscaleVariationFragment } } } }  fragment UpscaleVariationFragment on generated_image_variation_generic { id generatedImageId status url transformType upscale_details { oneClicktype } }"
  }
}
