/*
 * Defines one GraphQL query that fetches generated images matching a caller-supplied filter,
 * ordered by like count and then by creation time, as an Apollo Query whose Data holds a list of
 * Image entries. Apollo calls serializeVariables to write the three variables, sends the document
 * text or its id, and reads the response through adapter(). rootField() gives the compiled
 * selection tree rooted at Query_root. The isUserAuthenticated variable drives @include directives
 * inside the generation fragment, so unauthenticated calls leave context images and used presets
 * out of the response.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.selections.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuerySelections
import ai.leonardo.core.data.graphql.type.Generated_images_bool_exp
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Query.Data as a0_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.Optional.Absent as c0_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional as e0_2
import com.apollographql.apollo.api.Query as f0_2
import com.apollographql.apollo.api.CompiledField as i_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

/**
 * limit defaults to Optional.Absent, so callers may leave the nullable $limit unset. where and
 * isUserAuthenticated have no default, matching the non-null types the document declares for
 * $where and $isUserAuthenticated.
 */
data class Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery(
  val limit: e0_2<Int> = c0_2,
  val where: Generated_images_bool_exp,
  val isUserAuthenticated: Boolean,
) : f0_2<Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: m_2,
    withDefaultValues: Boolean,
  ) {
    // The generated variables adapter writes this instance's fields, and withDefaultValues is
    // passed through unchanged.
    Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The generated response adapter for Data is passed to c_2.c together with false, and the result
   * is the Adapter that Apollo uses to build Data from the response.
   */
  override fun adapter(): a_2<Data> =
      c_2.c(Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_ResponseAdapter.Data,
      false)

  override fun rootField(): i_2 {
    // The field is built from the root type and its selections.
    Query_root.type
    Android_RelatedGeneratedImagesQuery_UnauthenticatedQuerySelections.__root
    // The root field is named "data" and typed Query_root, so its selections line up with the
    // top-level query fields.
    return i_2.Builder("data", Query_root.type).selections(Android_RelatedGeneratedImagesQuery_UnauthenticatedQuerySelections.__root).build()
  }

  /**
   * Holds the __typename of each image, with the fragment's fields nested in
   * generatedImageFragment_Unauthenticated instead of flattened into Image.
   */
  data class Image(
    val __typename: String,
    val generatedImageFragment_Unauthenticated: GeneratedImageFragment_Unauthenticated,
  )

  /**
   * images matches the alias "images: generated_images" in the document, so renaming that alias
   * would break the response mapping.
   */
  data class Data(
    val images: List<Image>,
  ) : a0_2

  companion object {
    /**
     * Returned by id(), and it identifies this operation to the server apart from its document
     * text.
     */
    const val OPERATION_ID: String =
        "28ce2f2f40614bcb3186a4dc5d489dfe8cd719b603db744392765568c30175fc"

    /**
     * The getter rebuilds the string on every access. It appends every fragment the query reaches,
     * including nested ones such as ElementFragment, because the server needs each referenced
     * fragment defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "" +
          "query android_RelatedGeneratedImagesQuery_Unauthenticated(${'$'}limit: Int, ${'$'}where: generated_images_bool_exp!, ${'$'}isUserAuthenticated: Boolean!) { images: generated_images(limit: ${'$'}limit, order_by: [{ likeCount: desc } ,{ createdAt: desc } ], where: ${'$'}where) { __typename ...GeneratedImageFragment_Unauthenticated } } " +
          " fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description } " +
          " fragment PromptModerationFragment on prompt_moderation { info: moderationClassification } " +
          " fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: ${'$'}isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: ${'$'}isUserAuthenticated) { id presetId } } " +
          " fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } } " +
          " fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }"

    /**
     * Matches the operation name declared at the start of OPERATION_DOCUMENT, which name()
     * returns.
     */
    const val OPERATION_NAME: String = "android_RelatedGeneratedImagesQuery_Unauthenticated"
  }
}
