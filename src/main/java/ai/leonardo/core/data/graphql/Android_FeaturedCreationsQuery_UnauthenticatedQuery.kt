/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches a list of generated images,
 * each parsed into the fragment without per-user fields. The constructor arguments are the
 * operation variables. serializeVariables passes them to a generated variables adapter, and the
 * adapter from adapter() parses the response JSON into Data. The companion holds the fixed id,
 * name and document, and rootField gives the same selection tree to Apollo's cache.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_FeaturedCreationsQuery_UnauthenticatedQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_FeaturedCreationsQuery_UnauthenticatedQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.selections.Android_FeaturedCreationsQuery_UnauthenticatedQuerySelections
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Generated_images_order_by
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj



data class Android_FeaturedCreationsQuery_UnauthenticatedQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val `where`: Generated_images_bool_exp,
  val orderBy: Optional<List<Generated_images_order_by>?> = Optional.Absent,
  val isUserAuthenticated: Boolean,
) : Query<Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data> {
  /**
   * Apollo can send this identifier in place of the document when persisted queries are used, so
   * it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Root field "data" of the query root type, carrying the compiled selections that the normalized
   * cache uses to read and write this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type,
  )
  .selections(selections = Android_FeaturedCreationsQuery_UnauthenticatedQuerySelections.__root)
  .build()

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object and builds Data with its
   * list of images.
   */
  override fun adapter(): Adapter<Data> = Android_FeaturedCreationsQuery_UnauthenticatedQuery_ResponseAdapter.Data.obj()

  /**
   * The client calls this while it builds the request, before any response is parsed. It writes
   * this instance's variables as JSON.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = Android_FeaturedCreationsQuery_UnauthenticatedQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * images is the alias for generated_images in the document, so the response key is the alias and
   * not the field name.
   */
  data class Data(
    val images: List<Image>,
  ) : Query.Data

  /**
   * __typename and the fragment are read from the same JSON object. The fragment holds the nested
   * generation, user and variations, with variations ordered newest first by createdAt.
   */
  data class Image(
    val __typename: String,
    val generatedImageFragment_Unauthenticated: GeneratedImageFragment_Unauthenticated,
  )

  companion object {
    const val OPERATION_ID: String =
        "4493425722411729e257a6a247ac2ab8812ccdeae576b2b36ac072da44d72165"

    const val OPERATION_NAME: String = "android_FeaturedCreationsQuery_Unauthenticated"

    val OPERATION_DOCUMENT: String
      get() =
          "query android_FeaturedCreationsQuery_Unauthenticated(\$limit: Int, \$where: generated_images_bool_exp!, \$orderBy: [generated_images_order_by!], \$isUserAuthenticated: Boolean!) { images: generated_images(where: \$where, limit: \$limit, order_by: \$orderBy) { __typename ...GeneratedImageFragment_Unauthenticated } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: \$isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: \$isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }"
  }
}
