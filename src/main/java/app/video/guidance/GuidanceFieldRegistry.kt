/*
 * Holds the fixed table that links each video guidance control-net type to its schema key, field
 * object, guidance identifier, preprocessor ID, SD version and fallback thumbnail. The resolver
 * walks the mappings in list order to group added guidances under each schemaKey, and
 * findByAlriRenType looks up a single entry.
 */
package app.video.guidance

import ai.leonardo.graphql.SDVersion
import app.domain.models.EndFrame
import app.domain.models.AlriRenType as ImageInput
import app.domain.models.ImageReference
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.VideoReference
import app.model2.Guidance
import app.model2.NoneMeasure
import app.model.PlanTier
import app.request.LoadingState.Companion.StartFrameGuidance
import app.request.LoadingState.Companion.EndFrameGuidance
import app.request.LoadingState.Companion.ImageReferenceGuidance
import app.request.LoadingState.Companion.VideoReferenceBaseGuidance

object GuidanceFieldRegistry {

    init {
        Guidance(
            "first-frame-control-net",
            SDVersion.FLUX_DEV,
            "First Frame",
            "The video will start with this image and new frames will be generated.",
            "https://cdn.example/static/images/video/start-frame.webp",
            null,
            StartFrame,
            0,
            NoneMeasure.INSTANCE,
            0,
            PlanTier.FREEPLUS,
            false,
            tooltip = null
        )
    }

    /**
     * Four entries, one per control-net type, with preprocessorId counting down from 0 to -3.
     * Because each type appears only once, a lookup by type is unambiguous, and the list order is
     * the order in which the resolver inserts schema keys into its QueryFlow map.
     */
    val mappings: List<GuidanceFieldMapping> = listOf(
        GuidanceFieldMapping(
            schemaKey = "start_frame",
            alriRenType = StartFrame,
            arrayField = StartFrameGuidance,
            akUUID = "first-frame-control-net",
            preprocessorId = 0,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.example/static/images/video/start-frame.webp"
        ),
        GuidanceFieldMapping(
            schemaKey = "end_frame",
            alriRenType = EndFrame,
            arrayField = EndFrameGuidance,
            akUUID = "end-frame-control-net",
            preprocessorId = -1,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.example/static/images/video/end-frame.webp"
        ),
        GuidanceFieldMapping(
            schemaKey = "image_reference",
            alriRenType = ImageReference,
            arrayField = ImageReferenceGuidance,
            akUUID = "video-image-reference-control-net",
            preprocessorId = -2,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.example/static/images/video/image-reference.webp"
        ),
        GuidanceFieldMapping(
            schemaKey = "video_reference_base",
            alriRenType = VideoReference,
            arrayField = VideoReferenceBaseGuidance,
            akUUID = "video-reference-control-net",
            preprocessorId = -3,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.example/static/images/video/video-reference.webp"
        )
    )

    /**
     * Returns the first entry whose type equals the argument, or null for any ImageInput that is
     * not one of these four.
     */
    fun findByAlriRenType(alriRenType: ImageInput): GuidanceFieldMapping? =
        mappings.find { it.alriRenType == alriRenType }
}
