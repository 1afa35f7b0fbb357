/*
 * Converts a blueprint generation-details query result into a ModelConfig using only the first
 * execution-generation edge. It returns null after a debug log when there are no edges or when
 * that edge carries no blueprint.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import app.generation3.ModelConfig
import app.util2.AppUtils
import app.util7.findThumbnailUrl
import timber.log.Timber

/**
 * Maps Android_GetBlueprintGenerationDetailsQuery.Data to ModelConfig.
 *
 * Extracts the necessary fields (id, name, thumbnailImageUrl) from the blueprint
 * of the first edge and picks the thumbnail image URL from its thumbnails.
 */
fun Android_GetBlueprintGenerationDetailsQuery.Data.toBlueprintInfo(): ModelConfig? {
    val firstEdge = blueprintExecutionGenerations.edges.firstOrNull()
    if (firstEdge == null) {
        AppUtils.logDebugMessage(Timber, "Blueprint has no edges")
        return null
    }

    val blueprintVersion = firstEdge.node.blueprintVersion
    // A null blueprintVersion and a version without a blueprint both reach the same null return,
    // and both log the same message.
    val blueprint = blueprintVersion?.blueprint
    if (blueprint == null) {
        AppUtils.logDebugMessage(Timber, "Blueprint version is null")
        return null
    }

    // thumbnailImageUrl is null when the blueprint has no thumbnails list; otherwise the thumbnail
    // fragments go to findThumbnailUrl, which picks the URL.
    return ModelConfig(
        id = blueprint.akUUID,
        name = blueprint.name,
        thumbnailImageUrl = blueprint.thumbnails?.map { it.blueprintThumbnailFragment }
            ?.let { thumbnails ->
                findThumbnailUrl(thumbnails)
            }
    )
}
