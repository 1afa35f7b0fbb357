/*
 * Holds the fixed table of guidance input types a video request can carry: start frame, end frame,
 * image reference and video reference. Each entry ties a schema key and an ImageInput type to a
 * nested parameter, a control identifier, a preprocessor id, a model version, and fallback display
 * text and thumbnail. The object's initializer fills the table once, and after that it is only
 * read. findByAlriRenType looks up an entry by input type.
 */
package app.editor.fieldconfig

import ai.leonardo.graphql.SDVersion
import app.guidance2.Guidance
import app.guidance2.PlanTier
import app.guidance2.WeightNone
import app.imagegen.schema.EndFrame
import app.imagegen.schema.ImageInput
import app.imagegen.schema.ImageReference
import app.imagegen.schema.StartFrame
import app.imagegen.schema.VideoReference

/**
 * As a Kotlin object, its initializer runs once, on first access, and every caller shares the same
 * GUIDANCES.
 */
object GuidanceRegistry {
    /**
     * Declared without an initializer, so the init block must assign it exactly once. Through the
     * List type, callers can only read the listOf result.
     */
    val GUIDANCES: List<GuidanceFieldMapping>

    /**
     * The steps run in order, so GUIDANCES is assigned only after the Guidance constructor call
     * returns. An exception there would stop the object from initializing.
     */
    init {
        // Built and not kept; the start-frame mapping below repeats its values.
        Guidance(
            "first-frame-control-net",
            SDVersion.FLUX_DEV,
            "First Frame",
            "The video will start with this image and new frames will be generated.",
            "https://cdn.studio.example/static/images/video/start-frame.webp",
            null,
            StartFrame,
            0,
            WeightNone,
            0,
            PlanTier.FreePlus,
            false,
            null,
        )

        // Order matters to findByAlriRenType, which returns the first match. The four entries use
        // four different ImageInput types, preprocessor ids that descend from 0 to -3, and the
        // same model version.
        GUIDANCES = listOf(
            GuidanceFieldMapping(
                schemaKey = "start_frame",
                alriRenType = StartFrame,
                arrayField = StartFrameParam,
                akUUID = "first-frame-control-net",
                preprocessorId = 0,
                sdVersion = SDVersion.FLUX_DEV,
                fallbackDisplayName = "First Frame",
                fallbackDisplayDescription = "The video will start with this image and new frames will be generated.",
                fallbackThumbnailUrl = "https://cdn.studio.example/static/images/video/start-frame.webp",
            ),
            GuidanceFieldMapping(
                schemaKey = "end_frame",
                alriRenType = EndFrame,
                arrayField = EndFrameParam,
                akUUID = "end-frame-control-net",
                preprocessorId = -1,
                sdVersion = SDVersion.FLUX_DEV,
                fallbackDisplayName = "End Frame",
                fallbackDisplayDescription = "The video will end with this image.",
                fallbackThumbnailUrl = "https://cdn.studio.example/static/images/video/end-frame.webp",
            ),
            GuidanceFieldMapping(
                schemaKey = "image_reference",
                alriRenType = ImageReference,
                arrayField = ImageReferenceParam,
                akUUID = "video-image-reference-control-net",
                preprocessorId = -2,
                sdVersion = SDVersion.FLUX_DEV,
                fallbackDisplayName = "Image Reference",
                fallbackDisplayDescription = "Reference an image while generating the video.",
                fallbackThumbnailUrl = "https://cdn.studio.example/static/images/video/image-reference.webp",
            ),
            GuidanceFieldMapping(
                schemaKey = "video_reference_base",
                alriRenType = VideoReference,
                arrayField = VideoReferenceParam,
                akUUID = "video-reference-control-net",
                preprocessorId = -3,
                sdVersion = SDVersion.FLUX_DEV,
                fallbackDisplayName = "Video Reference",
                fallbackDisplayDescription = "Reference a video while generating.",
                fallbackThumbnailUrl = "https://cdn.studio.example/static/images/video/video-reference.webp",
            ),
        )
    }

    /**
     * Compares with == and returns the first matching entry. It returns null for an input type
     * with no entry. A second entry with the same alriRenType would never be returned.
     */
    fun findByAlriRenType(alriRenType: ImageInput): GuidanceFieldMapping? = GUIDANCES.find { it.alriRenType == alriRenType }
}
