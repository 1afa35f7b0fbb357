/*
 * Describes an Apollo Kotlin GraphQL query that fetches generated images newest first, each parsed
 * into the fragment that adds per-user data. It differs from the unauthenticated variant in two
 * ways: it takes currentUserId, and its ordering is fixed in the document rather than passed as a
 * variable. The variables adapter writes the constructor arguments as JSON, the response adapter
 * parses the reply into Data, and the companion holds the fixed id, name and document the client
 * sends.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_FetchUserGeneratedImagesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_FetchUserGeneratedImagesQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
import ai.leonardo.core.data.graphql.selections.Android_FetchUserGeneratedImagesQuerySelections
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj



data class Android_FetchUserGeneratedImagesQuery(
  val currentUserId: String,
  val limit: Optional<Int?> = Optional.Absent,
  val `where`: Generated_images_bool_exp,
  val isUserAuthenticated: Boolean,
) : Query<Android_FetchUserGeneratedImagesQuery.Data> {
  /**
   * This identifier is sent in place of the document under persisted queries, so it must change
   * whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Exposes the compiled selection tree under root field "data" so the normalized cache can store
   * and read this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type,
  )
  .selections(selections = Android_FetchUserGeneratedImagesQuerySelections.__root)
  .build()

  /**
   * Returns the object adapter that turns the response JSON into Data.
   */
  override fun adapter(): Adapter<Data> = Android_FetchUserGeneratedImagesQuery_ResponseAdapter.Data.obj()

  /**
   * The client calls this while it builds the request. It writes all of this instance's variables
   * as JSON.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = Android_FetchUserGeneratedImagesQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * The list comes from generated_images under the alias images, sorted by createdAt descending as
   * fixed in the document.
   */
  data class Data(
    val images: List<Image>,
  ) : Query.Data

  /**
   * generatedImageFragment carries finalWidth and finalHeight, which are aliases of image_width
   * and image_height. It also carries every field of the unauthenticated fragment it spreads, and
   * isLiked, which is read from the same JSON object as __typename.
   */
  data class Image(
    val __typename: String,
    val generatedImageFragment: GeneratedImageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "aab9eefbe2873baa24dc935eb1aac5d9b04c60c91e443756a548bcf2f824751f"

    const val OPERATION_NAME: String = "android_FetchUserGeneratedImages"

    /**
     * The document includes GeneratedImageFragment_Unauthenticated because GeneratedImageFragment
     * spreads it. isLiked queries user_liked_generated_images with limit 1, filtered to userId
     * equal to currentUserId, so it holds at most one entry. Example: if the current user liked an
     * image, isLiked has one row with that generatedImageId; otherwise it is empty.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query android_FetchUserGeneratedImages(\$currentUserId: uuid!, \$limit: Int, \$where: generated_images_bool_exp!, \$isUserAuthenticated: Boolean!) { images: generated_images(where: \$where, limit: \$limit, order_by: { createdAt: desc } ) { __typename ...GeneratedImageFragment } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: \$isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: \$isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }  fragment GeneratedImageFragment on generated_images { __typename finalWidth: image_width finalHeight: image_height ...GeneratedImageFragment_Unauthenticated isLiked: user_liked_generated_images(limit: 1, where: { userId: { _eq: \$currentUserId }  } ) { generatedImageId } }"
  }
}
