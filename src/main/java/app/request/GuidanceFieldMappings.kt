/*
 * Holds the fixed table that ties each video guidance input type to its schema key, parameter
 * object, identifier, preprocessor id, model version and fallback thumbnail, and resolves an entry
 * from its input type. The table is built once, and lookups scan it in declaration order.
 */
package app.request

import ai.leonardo.graphql.SDVersion
import ai.leonardo.generated.ControlInput
import ai.leonardo.generated.EndFrame
import ai.leonardo.generated.ImageReference
import ai.leonardo.generated.StartFrame
import ai.leonardo.generated.VideoReference
import app.format.NoneOption
import app.format.PlanTier
import app.format.PresetItem

/**
 * Being an object, it is initialised on first access and the same table is shared by every caller.
 */
object GuidanceFieldMappings {
    /**
     * Runs before GUIDANCES is built, because object initialisers execute in textual order; its id
     * and input type match those of the start_frame entry.
     */
    init {
        // Constructed eagerly; the instance itself is not retained.
        PresetItem(
            id = "first-frame-control-net",
            modelId = SDVersion.FLUX_DEV,
            title = "First Frame",
            description = "The video will start with this image and new frames will be generated.",
            imageUrl = "https://cdn.media.example/static/images/video/start-frame.webp",
            null,
            alrirenType = StartFrame,
            0,
            NoneOption,
            0,
            planTier = PlanTier.FreePlus,
            false,
            null
        )
    }

    /**
     * Each alriRenType appears once, so findByAlriRenType is unambiguous. Each entry has its
     * own preprocessorId (0, -1, -2, -3), and all share FLUX_DEV. Adding a second entry with the
     * same type would make the earlier one shadow it.
     */
    val GUIDANCES = listOf(
        GuidanceFieldMapping(
            schemaKey = "start_frame",
            alriRenType = StartFrame,
            arrayField = StartFrameGuidance,
            akUUID = "first-frame-control-net",
            preprocessorId = 0,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.media.example/static/images/video/start-frame.webp"
        ),
        GuidanceFieldMapping(
            schemaKey = "end_frame",
            alriRenType = EndFrame,
            arrayField = EndFrameGuidance,
            akUUID = "end-frame-control-net",
            preprocessorId = -1,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.media.example/static/images/video/end-frame.webp"
        ),

        GuidanceFieldMapping(
            schemaKey = "image_reference",
            alriRenType = ImageReference,
            arrayField = ImageReferenceGuidance,
            akUUID = "video-image-reference-control-net",
            preprocessorId = -2,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.media.example/static/images/video/image-reference.webp"
        ),
        GuidanceFieldMapping(
            schemaKey = "video_reference_base",
            alriRenType = VideoReference,
            arrayField = VideoReferenceBaseGuidance,
            akUUID = "video-reference-control-net",
            preprocessorId = -3,
            sdVersion = SDVersion.FLUX_DEV,
            fallbackThumbnailUrl = "https://cdn.media.example/static/images/video/video-reference.webp"
        )
    )

    /**
     * Returns the first entry whose type equals alriRenType, or null for any type outside the four
     * listed; for instance, EndFrame yields the end_frame entry with preprocessorId -1.
     */
    fun findByAlriRenType(alriRenType: ControlInput): GuidanceFieldMapping? {
        return GUIDANCES.firstOrNull { it.alriRenType == alriRenType }
    }
}
