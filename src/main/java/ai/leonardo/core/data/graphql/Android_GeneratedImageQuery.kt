/*
 * Describes one GraphQL query that loads a single generated image by id, along with its generation
 * settings, variations, moderation data and whether a given user liked it. The variables adapter
 * turns the three constructor values into query variables. The response adapter turns the reply
 * into Data, whose optional Image wraps the fields selected by GeneratedImageFragment.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GeneratedImageQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GeneratedImageQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.selections.Android_GeneratedImageQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation.Data as a0_2
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * id and currentUserId are declared uuid! in the document but carried as String.
 * isUserAuthenticated decides whether the authenticated-only fields are requested at all.
 */
data class Android_GeneratedImageQuery(
  val id: String,
  val currentUserId: String,
  val isUserAuthenticated: Boolean
) : Query<Android_GeneratedImageQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = Android_GeneratedImageQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter reads all three properties from this instance.
    Android_GeneratedImageQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GeneratedImageQuerySelections.__root)
  .build()

  /**
   * image is null when the reply holds no image for the id, so callers check it before use.
   */
  data class Data(
    val image: Image?
  ) : Query.Data

  /**
   * __typename and the fragment fields are read from the same JSON object. The fragment type holds
   * everything spread by ...GeneratedImageFragment.
   */
  data class Image(
    val __typename: String,
    val generatedImageFragment: GeneratedImageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f9a9db3e7be86823488fc15454e5ad30d1419ff02dc2afe5b652e4cc252407af"

    const val OPERATION_NAME: String = "android_GeneratedImageQuery"

    /**
     * The query text is followed by every fragment it reaches. GeneratedImageFragment spreads
     * GeneratedImageFragment_Unauthenticated, which spreads GenerationParamsFragment and
     * GeneratedImageModeration, and GenerationParamsFragment spreads ElementFragment and
     * PromptModerationFragment. Aliases rename fields in the reply, so createdAt arrives as cursor
     * and image_width as finalWidth. When isUserAuthenticated is false, contextImages and
     * generation_presets_useds are left out. isLiked asks for at most one like row whose userId
     * equals currentUserId, so an empty list means that user has not liked the image.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_GeneratedImageQuery(\$id: uuid!, \$currentUserId: uuid!, \$isUserAuthenticated: Boolean!) { image: generated_images_by_pk(id: \$id) { __typename ...GeneratedImageFragment } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: \$isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: \$isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }  fragment GeneratedImageFragment on generated_images { __typename finalWidth: image_width finalHeight: image_height ...GeneratedImageFragment_Unauthenticated isLiked: user_liked_generated_images(limit: 1, where: { userId: { _eq: \$currentUserId }  } ) { generatedImageId } }"
  }
}
