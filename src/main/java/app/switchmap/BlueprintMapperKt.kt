/*
 * Converts GraphQL blueprint and blueprint-execution query results into the app's own models.
 * Execution pages become BlueprintGenerationsResult, and each execution becomes a
 * BlueprintExecutionGroup whose generations, notes and failure reasons are gathered in a single
 * pass over its generations. Blueprint list pages and single-blueprint details both build their
 * summary through toBlueprintItem, so thumbnail, category, user and access-tier mapping is shared.
 * The functions keep no state between calls.
 */
package app.switchmap

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import android.net.Uri
import app.blueprint2.UIMetadata
import app.blueprint4.Blueprint2
import app.blueprint4.BlueprintCategory
import app.blueprint4.BlueprintExecutionGroup
import app.blueprint4.BlueprintFull
import app.blueprint4.BlueprintGenerationsResult
import app.blueprint4.BlueprintUser
import app.blueprint4.BlueprintsResult
import app.blueprint4.FailedGenerationInfo
import app.blueprint4.SubscriptionFilter
import app.config.DateFormats
import app.config.ImageSize
import app.core.util.MiscUtils
import app.core.util.selectThumbnailUrl
import app.generation.mapper.toGeneration
import app.generation5.CompleteStatus
import app.generation5.FailedStatus
import app.generation5.FutureStatus
import app.generation5.Image
import app.generation5.LazyLabelItem
import app.generation5.Pending
import app.generationkind.resolveGenerationKind
import io.sentry.config.E
import java.time.ZonedDateTime
import org.json.JSONObject
import timber.log.Timber

/**
 * The NSFW flag and exception set are passed unchanged to toGeneration for every generation of
 * every execution.
 */
fun Android_GetBlueprintExecutionsQuery.BlueprintExecutions.toExecutionPage(
    showNsfw: Boolean,
    nsfwExceptions: Set<String>
): BlueprintGenerationsResult {
    val groups = blueprintExecutions.map { item ->
        val execution = item.blueprintExecution
        // Defaults to 4 outputs when uiMetadata is missing or lists no outputs
        val expectedOutputCount = run {
            // With no uiMetadata, the count falls straight back to 4 and no parsing is attempted.
            val metadata = execution.blueprintVersion?.uiMetadata ?: return@run 4
            // The metadata map is turned into a JSON string so the kotlinx serializer for
            // UIMetadata can decode it.
            val jsonString = JSONObject(metadata as Map<*, *>).toString()
            // ignoreUnknownKeys lets metadata carry fields that UIMetadata does not declare
            // without failing the decode.
            val codec by lazy { kotlinx.serialization.json.Json { ignoreUnknownKeys = true } }
            // Any decode failure yields an empty list, which then takes the same default as
            // missing metadata.
            val outputs = try {
                codec.decodeFromString(UIMetadata.serializer(), jsonString).outputs
            } catch (e: Exception) {
                System.out.println("Error parsing outputs from uiMetadata: " + e.message.toString())
                emptyList()
            }
            // For example, three declared outputs give 3, while an empty or unparseable list gives
            // 4.
            if (outputs.isEmpty()) 4 else outputs.size
        }
        // These are sets, so a note or failure reason repeated across generations of one execution
        // is kept once.
        val uniqueNotes = mutableSetOf<String>()
        val uniqueFailedReasons = mutableSetOf<FailedGenerationInfo>()
        // mapNotNull drops generations without a usable fragment, but their failure reason is
        // still recorded.
        val generations = execution.blueprintExecutionGenerations.blueprintGenerations.mapNotNull { gen ->
            val mapped = gen.generationGroup.generation?.generationFragment?.toGeneration(
                showNsfw,
                nsfwExceptions
            )
            mapped?.notes?.let { uniqueNotes.addAll(it) }
            // The failure is checked apart from the mapping, so a failed generation that maps to
            // null still adds its reason.
            if (gen.generationGroup.status == BlueprintExecutionGenerationStatus.FAILED) {
                val reason = gen.generationGroup.failedReason?.message
                // A failure with no message is still recorded, with a null reason.
                uniqueFailedReasons.add(FailedGenerationInfo(reason))
            }
            mapped
        }
        // outputType uses the one output type shared by all generations; when there are none or
        // they differ, Image is passed to resolveGenerationKind along with the notes. createdAt
        // must match the ISO millisecond-offset format or parsing throws.
        BlueprintExecutionGroup(
            generations = generations,
            akUUID = execution.akUUID,
            blueprintAkUUID = execution.blueprintVersion?.blueprint?.akUUID,
            blueprintName = execution.blueprintVersion?.blueprint?.name,
            blueprintThumbnail = execution.blueprintVersion?.blueprint?.thumbnails?.map { it.blueprintThumbnailFragment }?.selectThumbnailUrl(),
            status = execution.status.mapExecutionStatus(),
            createdAt = ZonedDateTime.parse(execution.createdAt, DateFormats.isoMillisOffsetFormat),
            expectedOutputCount = expectedOutputCount,
            allNotes = uniqueNotes,
            uniqueFailedReasons = uniqueFailedReasons,
            outputType = resolveGenerationKind(
                uniqueNotes,
                generations.map { gen -> gen.details.outputType }.distinct().singleOrNull() ?: Image
            )
        )
    }

    // Paging fields are copied straight from the response's pageInfo.
    return BlueprintGenerationsResult(
        groups = groups,
        hasNextPage = pageInfo.hasNextPage,
        endCursor = pageInfo.endCursor,
        totalCount = totalCount
    )
}

/**
 * The selected thumbnail URL is computed once and feeds both the plain and optimised thumbnail
 * fields.
 */
fun BlueprintGenerationFragment.toBlueprintItem(): Blueprint2 {
    val thumbnailUrl = thumbnails?.map { it.blueprintThumbnailFragment }?.selectThumbnailUrl()
    return Blueprint2(
                akUUID = akUUID,
                name = name,
                description = description,
                thumbnailUrl = thumbnailUrl,
                optimisedThumbnailUrl = thumbnailUrl?.let { Uri.parse(it).E(ImageSize.Medium) },
                categories = categories?.map { BlueprintCategory(it.name, "", null) } ?: emptyList(),
                user = BlueprintUser(
                    id = user?.id ?: "",
                    username = user?.username ?: ""
                ),
                accessTier = when (accessTier?.name?.uppercase()) {
                    "PREMIUM" -> SubscriptionFilter.Paid
                    else -> SubscriptionFilter.All
                }
            )
}

/**
 * Each item gets its own edge cursor, while nextCursor is the page's end cursor.
 */
fun Android_GetBlueprintsQuery.Blueprints.toBlueprintPage(): BlueprintsResult {
    return BlueprintsResult(
        nextCursor = pageInfo.endCursor,
        items = edges.map { edge ->
            edge.node.blueprintGenerationFragment.toBlueprintItem()
                .copy(cursor = edge.cursor)
        },
        hasNextPage = pageInfo.hasNextPage
    )
}

fun BlueprintExecutionStatus.mapExecutionStatus(): LazyLabelItem {
    return when (this) {
        BlueprintExecutionStatus.COMPLETED -> CompleteStatus
        BlueprintExecutionStatus.FAILED -> FailedStatus
        // Pending and queued executions share one label.
        BlueprintExecutionStatus.PENDING, BlueprintExecutionStatus.QUEUED -> Pending
        // Statuses this client does not know keep their raw server value.
        BlueprintExecutionStatus.UNKNOWN__ -> FutureStatus(rawValue)
    }
}

fun Android_GetBlueprintByIdQuery.Blueprint.toBlueprintVersionDetail(): BlueprintFull? {
    // Only the first version edge is used.
    val version = versions.edges.firstOrNull()?.node

    if (version == null) {
        MiscUtils.logDebugMessage(
            Timber,
            "Blueprint versions are empty for blueprint name=${blueprintGenerationFragment.name} akUUID=${blueprintGenerationFragment.akUUID}"
        )
        // A blueprint with no versions yields null rather than a partial result.
        return null
    }

    // A missing cost is only logged, and the result still builds with a cost of 0.
    if (version.cost == null) {
        MiscUtils.logDebugMessage(
            Timber,
            "Blueprint version cost is null for blueprint name=${blueprintGenerationFragment.name} akUUID=${blueprintGenerationFragment.akUUID} versionAkUUID=${version.akUUID}"
        )
    }

    return BlueprintFull(
        blueprint = blueprintGenerationFragment.toBlueprintItem(),
        cost = version.cost ?: 0,
        uiMetadataJson = JSONObject(version.uiMetadata as Map<*, *>).toString(),
        versionAkUUID = version.akUUID
    )
}
