/*
 * Turns GraphQL blueprint query results into the app's blueprint models: paged blueprint lists, a
 * single blueprint's summary, and paged execution histories. Each list item and each detail goes
 * through toBlueprintItem. Each execution also goes through GenerationMapper for its generations
 * and through toExecutionStatus for its status. The object holds no state, so its methods can be
 * called in any order.
 */
package app.blueprint.mapping

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import android.net.Uri
import filter.AccountInfo
import filter.BlueprintExecution2
import filter.BlueprintItem
import filter.BlueprintsPage
import blueprint.ExecutionsPage
import filter.FailedReason
import filter.LinkData
import filter.PlanFilter
import filter.SummaryData
import app.model2.DateFormats
import app.model2.ImageSize
import app.generation2.Complete
import app.generation2.Failed
import app.generation2.FutureStatus
import app.generation2.Image
import generation.NotesEnum
import app.generation2.Pending
import app.generation2.PendingAwareOption
import imageurl.withDownSampleWidth
import kotlinx.serialization.json.Json
import app.data.mapper.GenerationMapper
import media.resolveMediaType
import media.toThumbnailUrl
import app.blueprint3.UiMetadata
import java.time.ZonedDateTime
import org.json.JSONObject
import timber.log.Timber
import app.util2.CommonUtils

/**
 * Maps GraphQL responses to clean domain types.
 */
object BlueprintMapper {

    /**
     * Maps each edge's node through toBlueprintItem, which always sets cursor to null, then copies
     * in that edge's own cursor. The end cursor and hasNextPage come straight from pageInfo.
     */
    fun toBlueprintsPage(data: Android_GetBlueprintsQuery.Blueprints): BlueprintsPage {
        val items = data.edges.map { edge ->
            toBlueprintItem(edge.node.blueprintGenerationFragment).copy(cursor = edge.cursor)
        }
        return BlueprintsPage(
            endCursor = data.pageInfo.endCursor,
            items = items,
            hasNextPage = data.pageInfo.hasNextPage
        )
    }

    fun toBlueprintItem(fragment: BlueprintGenerationFragment): BlueprintItem {
        // Pick the thumbnail URL from the blueprint's thumbnail fragments
        val thumbnailUrl = fragment.thumbnails?.map {
            it.blueprintThumbnailFragment
        }?.toThumbnailUrl()

        // A null categories list gives an empty tags list. Each category keeps only its name, used
        // as the id, with an empty title and no icon. A missing user gives empty id and username
        // strings instead of null.
        val item = BlueprintItem(
            akUUID = fragment.akUUID,
            name = fragment.name,
            description = fragment.description,
            thumbnailUrl = thumbnailUrl,
            thumbnailImageUrl = thumbnailUrl?.let { Uri.parse(it) }
                ?.withDownSampleWidth(ImageSize.Medium),
            tags = fragment.categories?.map { category ->
                AccountInfo(
                    id = category.name,
                    title = "",
                    icon = null
                )
            } ?: emptyList(),
            user = LinkData(
                id = fragment.user?.id.orEmpty(),
                resourceId = fragment.user?.username.orEmpty()
            ),
            accessTier = if (fragment.accessTier?.name?.uppercase() == "PREMIUM") {
                // The tier name is uppercased before the comparison, so "premium" and "Premium"
                // both map to Paid. Any other tier, or a null one, falls to All.
                PlanFilter.Paid
            } else {
                PlanFilter.All
            },
            cursor = null
        )
        return item
    }

    /**
     * Reads only the first version edge. With no versions it logs the blueprint's name and akUUID
     * and returns null, so callers must handle a missing summary.
     */
    fun toBlueprintDetail(data: Android_GetBlueprintByIdQuery.Blueprint): SummaryData? {
        val firstVersion = data.versions.edges.firstOrNull()?.node
        if (firstVersion == null) {
            CommonUtils.logMessage(
                Timber,
                buildString {
                    append("Blueprint versions are empty for ")
                    append("blueprint name=${data.blueprintGenerationFragment.name} ")
                    append("akUUID=${data.blueprintGenerationFragment.akUUID}")
                }
            )
            return null
        }
        // A null cost is only logged, not treated as fatal. The summary below then stores a cost
        // of 0.
        if (firstVersion.cost == null) {
            CommonUtils.logMessage(
                Timber,
                buildString {
                    append("Blueprint version cost is null for blueprint ")
                    append("name=${data.blueprintGenerationFragment.name} ")
                    append("akUUID=${data.blueprintGenerationFragment.akUUID} versionAkUUID=${firstVersion.akUUID}")
                }
            )
        }
        // uiMetadata is cast to a Map, and a value that is not a map throws ClassCastException
        // here. The map is then serialized to a JSON string and stored as jsonUri.
        val json = JSONObject(firstVersion.uiMetadata as Map<*, *>).toString()
        val summaryData = SummaryData(
            item = toBlueprintItem(data.blueprintGenerationFragment),
            versionId = firstVersion.akUUID,
            costAmount = firstVersion.cost ?: 0,
            jsonUri = json
        )
        return summaryData
    }

    /**
     * Builds one BlueprintExecution2 per execution. Paging fields and totalCount are copied
     * unchanged.
     */
    fun toExecutionsPage(
        data: Android_GetBlueprintExecutionsQuery.BlueprintExecutions,
        isFeatureEnabled: Boolean,
        nsfwExceptions: Set<String>
    ): ExecutionsPage {
        val executions = data.blueprintExecutions.map { execution ->
            val exec = execution.blueprintExecution
            // Number of expected outputs; defaults to 4 when uiMetadata lists none
            val outputsCount = exec.blueprintVersion?.uiMetadata?.let { uiMetadata ->
                val json = JSONObject(uiMetadata as Map<*, *>).toString()
                val parser by lazy { Json { ignoreUnknownKeys = true } }
                try {
                    val uiMeta = parser.decodeFromString(UiMetadata.serializer(), json)
                    // An empty outputs list also falls back to 4. For example, two outputs give 2
                    // and zero outputs give 4.
                    uiMeta.outputs.size.takeIf { it > 0 } ?: 4
                } catch (e: Exception) {
                    // When decoding fails, the error goes to standard output rather than Timber,
                    // and the count becomes 4.
                    println("Error parsing outputs from uiMetadata: ${e.message}")
                    4
                }
            } ?: 4

            // These sets are filled as side effects inside the mapNotNull below and are fresh for
            // each execution. The notes of every generation are merged into one set.
            val notes = mutableSetOf<NotesEnum>()
            val failedReasons = mutableSetOf<FailedReason>()

            // Extract generations for this execution
            val generations = exec.blueprintExecutionGenerations.blueprintGenerations.mapNotNull { gen ->
                val generationGroup =
                    gen.generationGroup.generation?.generationFragment?.let {
                        // A group with no generation fragment maps to null and is dropped from
                        // generations. Its FAILED status is still recorded below.
                        GenerationMapper.toGeneration(it, isFeatureEnabled, nsfwExceptions)
                    }
                generationGroup?.notes?.let { notes.addAll(it) }

                // Record a failure reason for each failed generation group
                if (gen.generationGroup.status == BlueprintExecutionGenerationStatus.FAILED) {
                    // The message is null when the group has no failedReason.
                    failedReasons.add(FailedReason(message = gen.generationGroup.failedReason?.message))
                }
                generationGroup
            }

            // ZonedDateTime.parse throws if createdAt does not match
            // DateFormats.zonedDateTimeFormatter. For mediaType, a single distinct type across
            // generations is used as it is. No generations, or mixed types, fall back to Image
            // before resolveMediaType combines that type with the notes.
            BlueprintExecution2(
                id = exec.akUUID,
                blueprintId = exec.blueprintVersion?.blueprint?.akUUID,
                blueprintName = exec.blueprintVersion?.blueprint?.name,
                thumbnailUrl = exec.blueprintVersion?.blueprint?.thumbnails?.map {
                    it.blueprintThumbnailFragment
                }?.toThumbnailUrl(),
                status = exec.status.toExecutionStatus(),
                createdAt = ZonedDateTime.parse(exec.createdAt, DateFormats.zonedDateTimeFormatter),
                totalOutputsNum = outputsCount,
                generations = generations,
                notes = notes,
                failedReasons = failedReasons,
                mediaType = resolveMediaType(
                    notes,
                    generations.map { it.details.mediaType }
                        .distinct()
                        .singleOrNull() ?: Image
                )
            )
        }

        return ExecutionsPage(
            executions = executions,
            hasNextPage = data.pageInfo.hasNextPage,
            endCursor = data.pageInfo.endCursor,
            totalCount = data.totalCount
        )
    }

    /**
     * PENDING and QUEUED both map to Pending. UNKNOWN__, Apollo's case for server values not known
     * to the generated enum, keeps its raw value inside FutureStatus.
     */
    fun BlueprintExecutionStatus.toExecutionStatus(): PendingAwareOption {
        return when (this) {
            BlueprintExecutionStatus.FAILED -> Failed
            BlueprintExecutionStatus.COMPLETED -> Complete
            BlueprintExecutionStatus.PENDING,
            BlueprintExecutionStatus.QUEUED -> Pending

            BlueprintExecutionStatus.UNKNOWN__ -> FutureStatus(this.rawValue)
        }
    }
}
