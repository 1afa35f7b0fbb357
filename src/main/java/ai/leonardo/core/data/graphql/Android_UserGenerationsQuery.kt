/*
 * Describes one paged query for a user's generations and hands the wire work to companion
 * adapters. A client reads id(), document() and name() to identify and send the operation, and
 * writes the variables as JSON through serializeVariables. The reply is parsed into Data by the
 * adapter() response adapter. The query returns generations of userId created strictly before
 * cursor, filtered by the three required comparison expressions plus andFilter, sorted by orderBy
 * and capped by limit. Each row exposes its createdAt as cursor, so passing the last row's cursor
 * fetches the next page of earlier rows.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_UserGenerationsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import ai.leonardo.core.data.graphql.selections.Android_UserGenerationsQuerySelections
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.type.Query_root
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Optional fields default to Optional.Absent, which is distinct from Optional.Present(null); the
 * four required fields have no default and must always be supplied. cursor is typed Any? because
 * the document declares it as the timestamp scalar. It is compared with _lt against createdAt, so
 * a row created at exactly that instant is excluded.
 */
data class Android_UserGenerationsQuery(
  val limit: Optional<Int?> = Optional.Absent,
  val cursor: Optional<String?> = Optional.Absent,
  val userId: String,
  val canvasRequest: Boolean_comparison_exp,
  val teamId: Bigint_comparison_exp,
  val source: GENERATION_SOURCE_TYPE_comparison_exp,
  val andFilter: Optional<List<Generations_bool_exp>?> = Optional.Absent,
  val orderBy: Optional<List<Generations_order_by>?> = Optional.Absent,
  val isUserAuthenticated: Boolean,
) : Query<Android_UserGenerationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_UserGenerationsQuerySelections.__root)
  .build()

  /**
   * Parses the response into Data through the response adapter; obj(false) wraps it as an object
   * adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = Android_UserGenerationsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole instance to the variables adapter, so every constructor field is available
    // to it, and withDefaultValues is forwarded unchanged.
    ai.leonardo.core.data.graphql.adapter.Android_UserGenerationsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val generations: List<Generation>,
  ) : Query.Data

  /**
   * One row of the generations list. cursor holds that row's createdAt through the alias in the
   * document. generationFragment carries the fields from the GenerationFragment spread and its
   * nested spreads, where contextImages and generation_presets_useds are included only when
   * isUserAuthenticated is true.
   */
  data class Generation(
    val __typename: String,
    val cursor: kotlin.String,
    val generationFragment: GenerationFragment,
  )

  companion object {
    const val OPERATION_ID: String = "3011204f62ca25c6aee4c6d50b645569f82f1d0efcec3d83a943461c85a9f8fd"

    /**
     * Built by a getter on each read rather than stored as a constant, and ${'$'} emits a literal
     * dollar sign so the variable names survive string templating. Each image's upscales selection
     * is limited to one COMPLETE UPSCALE variation, so it is either empty or holds a single id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query android_UserGenerationsQuery(${'$'}limit: Int, ${'$'}cursor: timestamp, ${'$'}userId: uuid!, ${'$'}canvasRequest: Boolean_comparison_exp!, ${'$'}teamId: bigint_comparison_exp!, ${'$'}source: GENERATION_SOURCE_TYPE_comparison_exp!, ${'$'}andFilter: [generations_bool_exp!], ${'$'}orderBy: [generations_order_by!], ${'$'}isUserAuthenticated: Boolean!) { generations(limit: ${'$'}limit, where: { userId: { _eq: ${'$'}userId }  createdAt: { _lt: ${'$'}cursor }  canvasRequest: ${'$'}canvasRequest teamId: ${'$'}teamId source: ${'$'}source _and: ${'$'}andFilter } , order_by: ${'$'}orderBy) { __typename ...GenerationFragment cursor: createdAt } }  fragment GeneratedImageCoreFragment on generated_images { id url createdAt nsfw user { id username } motionMP4URL public }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: ${'$'}isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: ${'$'}isUserAuthenticated) { id presetId } }  fragment GenerationFragment on generations { __typename images: generated_images { __typename finalWidth: image_width finalHeight: image_height upscales: generated_image_variation_generics(where: { transformType: { _eq: UPSCALE }  status: { _eq: COMPLETE }  } , limit: 1) { id } ...GeneratedImageCoreFragment ...GeneratedImageModeration } ...GenerationParamsFragment notes { noteType notePayload failureReason } }"

    const val OPERATION_NAME: String = "android_UserGenerationsQuery"
  }
}
