/*
 * Converts a blueprint generation query result into BlueprintGenerationDetails using only the
 * first edge's node, and returns null after a debug log when that node or its blueprint is
 * missing.
 */
package app.generation.mapper

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import app.core.util.logDebugMessage
import app.generation2.BlueprintGenerationDetails
import timber.log.Timber

fun Android_GetBlueprintGenerationDetailsQuery.Data.toBlueprintInfo(): BlueprintGenerationDetails? {
    val node = this.blueprintExecutionGenerations.edges.firstOrNull()?.node

    if (node == null) {
        Timber.logDebugMessage("Blueprint has no edges")
        return null
    }

    val blueprintVersion = node.blueprintVersion
    val blueprint = blueprintVersion?.blueprint

    // Also reached when blueprintVersion itself is null, because the safe call above then leaves
    // blueprint null.
    if (blueprint == null) {
        Timber.logDebugMessage("Blueprint version is null")
        return null
    }

    return BlueprintGenerationDetails(
        blueprint.akUUID,
        blueprint.name,
        blueprint.thumbnails?.map { it.blueprintThumbnailFragment }?.joinThumbnails()
    )
}
