/*
 * Reads one generated image by its id over GraphQL for the Apollo client. The query object holds
 * the two variables and hands them to the variables adapter when the request is written, and it
 * supplies the response adapter that turns the reply into Data. OPERATION_DOCUMENT is the text the
 * server runs, with every fragment it uses written out after the query, and rootField gives the
 * typed root of that same selection set. Data holds a nullable Image, whose fields are read
 * through the GeneratedImageFragment_Unauthenticated type.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GeneratedImageQuery_UnauthenticatedQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GeneratedImageQuery_UnauthenticatedQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_Unauthenticated
import ai.leonardo.core.data.graphql.selections.Android_GeneratedImageQuery_UnauthenticatedQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * As a data class, two queries with the same id and flag are equal and hash alike. id is sent as
 * the GraphQL uuid variable but held here as a plain String, so its format is not checked on the
 * Kotlin side.
 */
data class Android_GeneratedImageQuery_UnauthenticatedQuery(
  val id: String,
  val isUserAuthenticated: Boolean
) : Query<Android_GeneratedImageQuery_UnauthenticatedQuery.Data> {

  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Rebuilds Data from the JSON reply, whose field names follow the aliases in the document, such
   * as image and cursor rather than generated_images_by_pk and createdAt.
   */
  override fun adapter(): Adapter<Data> =
    Android_GeneratedImageQuery_UnauthenticatedQuery_ResponseAdapter.Data.obj(false)

  /**
   * Writes id and isUserAuthenticated as the request's variables object by delegating to the
   * variables adapter, which receives this query so it can read both fields.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    emitDefaults: Boolean
  ) {
    Android_GeneratedImageQuery_UnauthenticatedQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      emitDefaults
    )
  }

  /**
   * Builds a root field named data, of type Query_root, over the same selections the document asks
   * for, giving the client a typed view of the whole reply tree.
   */
  override fun rootField(): CompiledField {
    // The root type and selections are resolved before the field is created
    Query_root.type
    Android_GeneratedImageQuery_UnauthenticatedQuerySelections.__root
    return CompiledField.Builder("data", Query_root.type).selections(Android_GeneratedImageQuery_UnauthenticatedQuerySelections.__root).build()
  }

  companion object {
    const val OPERATION_ID: String = "bcf8df65752b78ea31411058350c9bd5273ac7a032f95c39934e373cd6b85a03"
    const val OPERATION_NAME: String = "android_GeneratedImageQuery_Unauthenticated"
    val OPERATION_DOCUMENT: String
      get() = """
    |query android_GeneratedImageQuery_Unauthenticated(${'$'}id: uuid!, ${'$'}isUserAuthenticated: Boolean!) { image: generated_images_by_pk(id: ${'$'}id) { __typename ...GeneratedImageFragment_Unauthenticated } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: ${'$'}isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: ${'$'}isUserAuthenticated) { id presetId } }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment GeneratedImageFragment_Unauthenticated on generated_images { __typename generation { __typename ...GenerationParamsFragment } user { id username } variations: generated_image_variation_generics(order_by: [{ createdAt: desc } ]) { id url status transformType image_width image_height upscale_details { oneClicktype alchemyRefinerSmooth: alchemyRefinerCreative alchemyRefinerStrength creativityStrength optional_metadata mode modelId upscaleMultiplier } } id url cursor: createdAt nsfw public motionMP4URL motionGIFURL likeCount trendingScore ...GeneratedImageModeration }
    """.trimMargin()
  }

  /**
   * image is null when generated_images_by_pk finds no row for the given id.
   */
  data class Data(
    val image: Image?
  ) : Query.Data

  /**
   * __typename is read alongside the fragment so the reply's concrete type is kept, while the
   * image's own fields live in generatedImageFragment_Unauthenticated.
   */
  data class Image(
    val __typename: String,
    val generatedImageFragment_Unauthenticated: GeneratedImageFragment_Unauthenticated
  )
}
