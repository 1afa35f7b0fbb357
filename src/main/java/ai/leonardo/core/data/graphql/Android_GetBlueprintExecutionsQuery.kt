/*
 * Defines a paged GraphQL query for a user's blueprint executions, together with the typed shape
 * of its response. An instance holds the paging, ordering and filter variables. serializeVariables
 * writes them out through the variables adapter, and adapter() parses the reply into Data through
 * the response adapter. The response nests a connection of execution edges. Each execution node
 * carries an optional blueprint version and its own connection of generation groups, and each
 * group may hold a generation or a failure reason. isUserAuthenticated is the only required
 * variable; the document uses it to decide whether two generation sub-selections are fetched at
 * all.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintExecutionsQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintExecutionsQuery_VariablesAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment
import ai.leonardo.core.data.graphql.fragment.GenerationFragment
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintExecutionsQuerySelections
import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionOrderByInput
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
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
 * Absent omits a variable from the request, which is not the same as sending an explicit null. In
 * the document, cursor is passed as the field's after argument and pageSize as first. For example,
 * a first page sends pageSize Present(20) with no cursor, and the next page sends the previous
 * pageInfo.endCursor as cursor.
 */
data class Android_GetBlueprintExecutionsQuery(
    val cursor: Optional<String?> = Absent,
    val before: Optional<String?> = Absent,
    val pageSize: Optional<Int?> = Absent,
    val last: Optional<Int?> = Absent,
    val orderBy: Optional<BlueprintExecutionOrderByInput?> = Absent,
    val `where`: Optional<BlueprintExecutionFilterInput?> = Absent,
    val isUserAuthenticated: Boolean,
) : Query<Android_GetBlueprintExecutionsQuery.Data> {
  data class Data(
    val blueprintExecutions: BlueprintExecutions,
  ) : Query.Data

  /**
   * blueprintExecutions is the list of edges, and totalCount is the server's count across the
   * whole result, not just this page.
   */
  data class BlueprintExecutions(
    val blueprintExecutions: List<BlueprintExecution>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  /**
   * endCursor is nullable, so it can be null even when an empty page comes back. Check hasNextPage
   * before asking for more.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  /**
   * Each edge has its own cursor, so paging can also resume from any single item rather than only
   * from the page end.
   */
  data class BlueprintExecution(
    val blueprintExecution: BlueprintExecution1,
    val cursor: String,
  )

  /**
   * This is the node under each edge. blueprintVersion is nullable, so code reading blueprint,
   * name or thumbnails must handle its absence.
   */
  data class BlueprintExecution1(
    val akUUID: String,
    val status: BlueprintExecutionStatus,
    val createdAt: String,
    val blueprintVersion: BlueprintVersion?,
    val blueprintExecutionGenerations: BlueprintExecutionGenerations,
  )

  /**
   * uiMetadata is typed Any, so callers must check its runtime type before using it.
   */
  data class BlueprintVersion(
    val blueprint: Blueprint,
    val uiMetadata: Any,
  )

  /**
   * A null thumbnails list is distinct from an empty one, and both can reach callers.
   */
  data class Blueprint(
    val akUUID: String,
    val name: String,
    val thumbnails: List<Thumbnail>?,
  )

  /**
   * __typename is kept next to the fragment, so the concrete server type stays available after
   * parsing.
   */
  data class Thumbnail(
    val __typename: String,
    val blueprintThumbnailFragment: BlueprintThumbnailFragment,
  )

  data class BlueprintExecutionGenerations(
    val blueprintGenerations: List<BlueprintGeneration>,
  )

  data class BlueprintGeneration(
    val generationGroup: GenerationGroup,
  )

  /**
   * generation and failedReason are each nullable independently. Read status to tell a pending,
   * finished or failed group apart instead of inferring it from which field is present.
   */
  data class GenerationGroup(
    val generation: Generation?,
    val status: BlueprintExecutionGenerationStatus,
    val failedReason: FailedReason?,
  )

  data class Generation(
    val __typename: String,
    val generationFragment: GenerationFragment,
  )

  data class FailedReason(
    val message: String,
  )

  companion object {
    /**
     * id() returns this fixed identifier. It sits beside OPERATION_DOCUMENT, and the two describe
     * the same operation.
     */
    const val OPERATION_ID: String =
        "bde4194c1cfc82395d4b900a224edcdd8cb52e8a10c63ed52fe715be16ca224d"

    val OPERATION_DOCUMENT: String
      get() =
        "query android_GetBlueprintExecutions(\$cursor: String, \$before: String, \$pageSize: Int, \$last: Int, \$orderBy: BlueprintExecutionOrderByInput, \$where: BlueprintExecutionFilterInput, \$isUserAuthenticated: Boolean!) { blueprintExecutions(after: \$cursor, before: \$before, first: \$pageSize, last: \$last, orderBy: \$orderBy, where: \$where) { blueprintExecutions: edges { blueprintExecution: node { akUUID status createdAt blueprintVersion { blueprint { akUUID name thumbnails { __typename ...BlueprintThumbnailFragment } } uiMetadata } blueprintExecutionGenerations { blueprintGenerations: edges { generationGroup: node { generation { __typename ...GenerationFragment } status failedReason { message } } } } } cursor } pageInfo { hasNextPage endCursor } totalCount } }  fragment BlueprintThumbnailFragment on BlueprintThumbnail { url name }  fragment GeneratedImageCoreFragment on generated_images { id url createdAt nsfw user { id username } motionMP4URL public }  fragment GeneratedImageModeration on generated_images { generated_image_moderation { moderationClassification } }  fragment ElementFragment on loras { akUUID name urlImage baseModel weightDefault weightMin weightMax videoUrl description }  fragment PromptModerationFragment on prompt_moderation { info: moderationClassification }  fragment GenerationParamsFragment on generations { alchemy contrastRatio coreModel createdAt guidanceScale highContrast highResolution expandedDomain id imageHeight imageWidth initStrength imageToVideo negativePrompt nsfw presetStyle prompt promptMagic promptMagicStrength quantity scheduler sdVersion seed source status steps: inferenceSteps tiling transparency ultra promptMagicVersion public photoReal photoRealStrength photoRealVersion imageToImage imagePromptStrength motionModel elements: generation_elements { id weightApplied lora { __typename ...ElementFragment } } custom_model { id } generation_controlnets(order_by: { alrirenOrder: asc } ) { id weightApplied imageGuidanceStrengthType alriren_definition { akUUID displayName displayDescription alrirenType } alriren_preprocessor_matrix { id preprocessorName } } contextImages: generation_context_images @include(if: \$isUserAuthenticated) { id } outputType motionDurationSeconds motionHasAudio motionGenerationResolution motionStrength prompt_moderations { __typename ...PromptModerationFragment } generation_presets_useds @include(if: \$isUserAuthenticated) { id presetId } }  fragment GenerationFragment on generations { __typename images: generated_images { __typename finalWidth: image_width finalHeight: image_height upscales: generated_image_variation_generics(where: { transformType: { _eq: UPSCALE }  status: { _eq: COMPLETE }  } , limit: 1) { id } ...GeneratedImageCoreFragment ...GeneratedImageModeration } ...GenerationParamsFragment notes { noteType notePayload failureReason } }"

    const val OPERATION_NAME: String = "android_GetBlueprintExecutions"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The response adapter maps the parsed JSON onto Data and its nested classes in the order set by
   * the selections.
   */
  override fun adapter(): Adapter<Data> =
      Adapters.obj(Android_GetBlueprintExecutionsQuery_ResponseAdapter.Data, false)

  /**
   * The selection tree starts at the query root under the name data, which matches the top-level
   * key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
  .selections(selections = Android_GetBlueprintExecutionsQuerySelections.__root)
  .build()

  /**
   * This delegates to the variables adapter with this instance, so every Present variable, plus
   * the required isUserAuthenticated, is written. withDefaultValues is passed straight through.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit =
      Android_GetBlueprintExecutionsQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)
}
