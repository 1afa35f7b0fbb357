/*
 * Converts GraphQL blueprint query results into the app's blueprint domain models. toBlueprint is
 * the shared core: toBlueprintDetails and toBlueprintsPage both run their blueprint fragments
 * through it and add version data or edge cursors. toExecutionsPage builds one execution group per
 * execution. For each group it works out an image count from the version's uiMetadata, converts
 * the generations, gathers notes and failure reasons, and maps status through toExecutionStatus.
 * The functions share no state, and the only side effects are debug logging and printing.
 */
package app.blueprint.mapping

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintExecutionsQuery
import ai.leonardo.core.data.graphql.Android_GetBlueprintsQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationStatus
import ai.leonardo.core.data.graphql.type.BlueprintExecutionStatus
import android.net.Uri
import app.blueprint.AccessTier
import app.blueprint.Blueprint
import app.blueprint.BlueprintCategory
import app.blueprint.BlueprintExecutionGroup
import app.blueprint.BlueprintGenerationsResult
import app.blueprint.BlueprintUser
import app.blueprint.BlueprintsResult
import app.blueprint.FailedGenerationInfo
import app.blueprints.UIMetadata
import app.data.mapper.toGenerationDomain
import app.generation3.ImageOutput as DefaultOutputKind // the group mapper's output type when the server names none
import app.generation3.GenerationNote
import app.util2.mergeOutputs
import app.blueprint.mapping.BlueprintThumbnailUrls as CompletionHelper
import app.util2.AppUtils
import app.blueprint.mapping.BlueprintThumbnailUrls as MiscUtils
import config.DateFormat2
import config.ImageSize
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber

/**
 * Mapper extension functions for converting Blueprint query responses to domain models.
 */

/**
 * Maps BlueprintGenerationFragment to Blueprint domain model.
 */
fun BlueprintGenerationFragment.toBlueprint(): Blueprint {
    // Pick a thumbnail URL from the thumbnail fragments
    val thumbnailUrls = thumbnails?.map { thumbnail ->
        thumbnail.blueprintThumbnailFragment
    }?.let { mediaListFragments ->
        MiscUtils.findThumbnailUrl(mediaListFragments)
    }
    
    // A derived optimised URL exists only when a thumbnail URL was found. Categories get an empty
    // slug and null parent because the fragment supplies only a name. A missing user becomes empty
    // id and username. Access tier compares the enum name case-insensitively, so PREMIUM gives
    // Paid and null or any other tier gives All. The cursor is left null for paging code to fill.
    return Blueprint(
        akUUID = akUUID,
        name = name,
        description = description,
        thumbnailUrl = thumbnailUrls,
        optimisedThumbnailUrl = thumbnailUrls?.let { url -> Uri.parse(url) }?.let { uri ->
            CompletionHelper.toOptimisedUrl(uri, ImageSize.Medium)
        },
        categories = categories?.map { category ->
            BlueprintCategory(
                name = category.name,
                handle = "",
                description = null
            )
        }?.toMutableList() ?: mutableListOf(),
        user = BlueprintUser(
            id = this.user?.id ?: "",
            username = this.user?.username ?: ""
        ),
        // Anything other than PREMIUM maps to All
        accessTier = if (accessTier?.name?.uppercase() == "PREMIUM") AccessTier.Paid else AccessTier.All,
        cursor = null
    )
}

/**
 * Maps Android_GetBlueprintByIdQuery.Blueprint to BlueprintFull domain model.
 */
fun Android_GetBlueprintByIdQuery.Blueprint.toBlueprintDetails(): app.blueprint.BlueprintFull? {
    // Use the first version
    val latestVersion = versions.edges.firstOrNull()?.node
    
    // The first edge's node is taken as the version. With no versions, there is no cost or
    // uiMetadata to build details from, so the caller gets null.
    if (latestVersion == null) {
        // Log and return null for blueprints with no versions
        AppUtils.logDebugMessage(
            Timber,
            "Blueprint versions are empty for blueprint name=${this.blueprintGenerationFragment.name} akUUID=${this.blueprintGenerationFragment.akUUID}"
        )
        return null
    }
    
    // Log if cost is null
    if (latestVersion.cost == null) {
        // A missing cost does not stop mapping: the result still gets built with cost 0, and this
        // log lets a zero cost be traced back to null data.
        AppUtils.logDebugMessage(
            Timber,
            "Blueprint version cost is null for blueprint name=${this.blueprintGenerationFragment.name} akUUID=${this.blueprintGenerationFragment.akUUID} versionAkUUID=${latestVersion.akUUID}"
        )
    }
    
    // uiMetadata arrives as a dynamic map and is re-serialised into a JSON string, so uiParameters
    // holds text rather than the map.
    return app.blueprint.BlueprintFull(
        blueprint = this.blueprintGenerationFragment.toBlueprint(),
        cost = latestVersion.cost ?: 0,  // Default to 0 if null
        uiMetadata = JSONObject(latestVersion.uiMetadata as Map<*, *>).toString(),
        versionId = latestVersion.akUUID
    )
}

/**
 * Maps Android_GetBlueprintsQuery.Blueprints to BlueprintsResult domain model.
 */
fun Android_GetBlueprintsQuery.Blueprints.toBlueprintsPage(): BlueprintsResult {
    // Each blueprint takes the cursor of its own edge, so paging can resume after any item, while
    // the result's cursor is the page's endCursor.
    return BlueprintsResult(
        endCursor = pageInfo.endCursor,
        blueprints = edges.map { edge ->
            edge.node.blueprintGenerationFragment.toBlueprint().copy(
                cursor = edge.cursor  // Add the cursor from the edge
            )
        },
        hasNextPage = pageInfo.hasNextPage
    )
}

/**
 * Maps Android_GetBlueprintExecutionsQuery.BlueprintExecutions to BlueprintGenerationsResult domain model.
 */
fun Android_GetBlueprintExecutionsQuery.BlueprintExecutions.toExecutionsPage(
    nsfwAllowed: kotlin.Boolean,
    nsfwExceptions: kotlin.collections.Set<kotlin.String>
): BlueprintGenerationsResult {
    // Each execution is mapped independently: first its image count, then its generations with
    // their notes and failures, then the assembled group.
    return BlueprintGenerationsResult(
        totalCount = totalCount,
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage,
        blueprintGroups = blueprintExecutions.map { execution ->
            // Parse outputs from uiMetadata for this execution's version
            val outputCount = execution.blueprintExecution.blueprintVersion?.uiMetadata?.let { uiMetadataJson ->
                // uiMetadata is a Map (dynamic type from GraphQL)
                val uiMetadataMap = uiMetadataJson as Map<*, *>
                // The map is turned back into JSON text so kotlinx.serialization can decode it
                // into UIMetadata, and ignoreUnknownKeys keeps extra metadata fields from failing
                // the decode.
                val uiMetadataJsonString = JSONObject(uiMetadataMap).toString()
                
                // Parse using kotlinx.serialization
                val json by lazy { Json { ignoreUnknownKeys = true } }
                // Example: two declared outputs give imageCount 2, while a decode error, an empty
                // outputs list or null uiMetadata all give 4.
                val outputs = try {
                    json.decodeFromString(UIMetadata.serializer(), uiMetadataJsonString).outputs
                } catch (e: Exception) {
                    // If parsing fails, treat outputs as empty
                    println("Error parsing outputs from uiMetadata: ${e.message}")
                    emptyList()
                }
                
                // Return count from metadata, or default to 4 if parsing fails or outputs empty
                if (outputs.isNotEmpty()) outputs.size else 4
            } ?: 4  // If uiMetadata is null, default to 4
            
            // Extract notes and failedReasons from blueprint generations
            val collectedNotes = mutableSetOf<GenerationNote>()
            // Sets are used so that a note reported by several generations appears once in
            // outputNotes and in the merged outputs.
            val collectedFailedReasons = mutableSetOf<FailedGenerationInfo>()
            
            // mapNotNull drops entries whose generation or fragment is null, so generationGroups
            // can be shorter than the raw list. The FAILED check below still runs for those
            // dropped entries.
            val generationGroups = execution.blueprintExecution.blueprintExecutionGenerations.blueprintGenerations.mapNotNull { blueprintGeneration ->
                // Map generations to get notes
                val generation = blueprintGeneration.generationGroup.generation?.generationFragment?.toGenerationDomain(nsfwAllowed, nsfwExceptions)
                generation?.notes?.let { notes ->
                    collectedNotes.addAll(notes)
                }
                
                // Extract failedReasons if status is FAILED
                if (blueprintGeneration.generationGroup.status == BlueprintExecutionGenerationStatus.FAILED) {
                    // The failure message may be null, so a failed generation without a reason is
                    // still recorded as a failure entry.
                    collectedFailedReasons.add(FailedGenerationInfo(blueprintGeneration.generationGroup.failedReason?.message))
                }
                generation
            }
            
            // ZonedDateTime.parse throws if createdAt does not match
            // DateFormat2.dateTimeFormatter, which aborts mapping of the whole page. The output
            // kind is the last non-null kind among the mapped generations. For example, kinds A,
            // null, B give B, and no kinds at all give DefaultOutputKind.
            BlueprintExecutionGroup(
                generationGroups = generationGroups,
                executionId = execution.blueprintExecution.akUUID,
                blueprintId = execution.blueprintExecution.blueprintVersion?.blueprint?.akUUID,
                blueprintName = execution.blueprintExecution.blueprintVersion?.blueprint?.name,
                blueprintThumbnailUrl = execution.blueprintExecution.blueprintVersion?.blueprint?.thumbnails
                    ?.let { thumbnails ->
                        MiscUtils.findThumbnailUrl(thumbnails.map { it.blueprintThumbnailFragment })
                    },
                status = execution.blueprintExecution.status.toExecutionStatus(),
                createdAt = ZonedDateTime.parse(execution.blueprintExecution.createdAt, DateFormat2.dateTimeFormatter),
                totalGenerations = outputCount,
                generationNotes = collectedNotes,
                failedGenerations = collectedFailedReasons,
                // Combine the notes with the last output kind reported by the generations
                failureReason = AppUtils.mergeOutputs(
                    collectedNotes,
                    generationGroups.map { it.details.outputType }.filterNotNull().lastOrNull() ?: DefaultOutputKind
                )
            )
        }
    )
}

/**
 * Maps BlueprintExecutionStatus enum to domain status type.
 */
fun BlueprintExecutionStatus.toExecutionStatus(): app.generation3.ParcelableSubject = when (this) {
    // PENDING and QUEUED collapse into the same Pending state, so callers cannot tell them apart.
    BlueprintExecutionStatus.PENDING,
    BlueprintExecutionStatus.QUEUED -> app.generation3.Pending
    BlueprintExecutionStatus.COMPLETED -> app.generation3.Complete
    BlueprintExecutionStatus.FAILED -> app.generation3.Failed
    // A status value not among the known constants keeps its raw server string inside
    // FutureStatus, so it is preserved rather than coerced into an existing state.
    BlueprintExecutionStatus.UNKNOWN__ -> app.generation3.FutureStatus(rawValue)
}
