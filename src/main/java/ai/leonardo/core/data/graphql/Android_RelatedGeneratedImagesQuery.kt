/*
 * Describes a cacheable GraphQL query that lists generated images matching a caller-supplied where
 * filter, each expanded through GeneratedImageFragment. The four constructor values become the
 * query variables through the variables adapter. The reply is decoded by adapter() into Data, a
 * list of Image entries. The document text carries every nested fragment the main fragment
 * spreads, so it can be sent on its own.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RelatedGeneratedImagesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_RelatedGeneratedImagesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.selections.Android_RelatedGeneratedImagesQuerySelections
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * limit defaults to Absent, which fits the nullable Int variable in the document. currentUserId,
 * where and isUserAuthenticated are declared non-null there and have no defaults. The name where
 * is in backticks so it can be used as a property name.
 */
data class Android_RelatedGeneratedImagesQuery(
    val currentUserId: String,
    val limit: Optional<Int> = Absent,
    val `where`: Generated_images_bool_exp,
    val isUserAuthenticated: Boolean,
) : Query<Android_RelatedGeneratedImagesQuery.Data> {
  data class Data(
      val images: List<Image>,
  ) : Query.Data

  /**
   * Each entry keeps the server's __typename next to the decoded fragment fields.
   */
  data class Image(
      val __typename: String,
      val generatedImageFragment: GeneratedImageFragment,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes all four variables from this object, and withDefaultValues is forwarded unchanged.
    Android_RelatedGeneratedImagesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      ApolloAdapters.obj(Android_RelatedGeneratedImagesQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_RelatedGeneratedImagesQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "ad05c8a4d51121449d09cef6e4b8f4c5630b967cecdea7b37c96db8d4c33c80a"

    val OPERATION_DOCUMENT: String
      get() = "query android_RelatedGeneratedImagesQuery(${'$'}currentUserId: uuid!, ${'$'}limit: Int, ${'$'}where: generated_images_bool_exp!, ${'$'}isUserAuthenticated: Boolean!) @cached(ttl: 300) { images: generated_images(limit: ${'$'}limit, order_by: [{ likeCount: desc } ,{ createdAt: desc } ], where: ${'$'}where) { __typename ...GeneratedImageFragment } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: ${'$'}isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: ${'$'}isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }  fragment GeneratedImageFragment on generated_images { __typename finalWidth: image_width finalHeight: image_height ...GeneratedImageFragment_Unauthenticated isLiked: user_liked_generated_images(limit: 1, where: { userId: { _eq: ${'$'}currentUserId }  } ) { generatedImageId } }"

    const val OPERATION_NAME: String = "android_RelatedGeneratedImagesQuery"
  }
}
