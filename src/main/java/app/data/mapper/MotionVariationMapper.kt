/*
 * Converts the rows of the image motion variations GraphQL query into picker ListEntry models, one
 * per row, in the same order. The server's free-text transform type and status are matched
 * case-insensitively to fixed objects. Unknown values are kept verbatim in CustomMotion or
 * FutureStatus, so new server values never fail the mapping.
 */
package app.data.mapper

import ai.leonardo.core.data.graphql.Android_GetImageMotionVariationsQuery
import app.generation3.Complete
import app.generation3.CustomMotion
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.ListEntry
import app.generation3.OriginalMotion
import app.generation3.ParcelableSubject
import app.generation3.Pending
import app.generation3.ScorableBase
import app.generation3.UpscaleMotion

fun List<Android_GetImageMotionVariationsQuery.Generated_image_variation_motion>.toMotionVariations(): ArrayList<ListEntry> {
    val list = ArrayList<ListEntry>()
    for (server in this) {
        val motionTransformType = server.motionTransformType
        // Matching uses the lowercased value, but CustomMotion keeps the raw string, so "Zoom_In"
        // stays "Zoom_In".
        val transformType: ScorableBase = when (motionTransformType.lowercase()) {
            "original" -> OriginalMotion
            "upscale" -> UpscaleMotion
            else -> CustomMotion(motionTransformType)
        }
        val status = server.status
        // Both "complete" and "completed" map to Complete, and "FAILED" becomes Failed.
        val generateStatus: ParcelableSubject = when (status.lowercase()) {
            "complete" -> Complete
            "completed" -> Complete
            "failed" -> Failed
            "pending" -> Pending
            else -> FutureStatus(status)
        }
        // The server's imageUUID becomes imageId and its imageId becomes variationId, so these two
        // assignments must not be swapped.
        val model = ListEntry(
            imageId = server.imageUUID,
            variationId = server.imageId,
            jobId = server.generatedImageId,
            generateStatus = generateStatus,
            mediaHeight = server.mediaHeight,
            mediaWidth = server.mediaWidth,
            transformType = transformType,
            resolution = server.resolution,
            t2vUrl = server.url,
        )
        list.add(model)
    }
    return list
}
