/*
 * Analytics event built by one of three public constructors: a featured tile, an image generation
 * or a video generation. Each constructor fills an attribute map and fixes the event name. The
 * private primary constructor stores both, and the Metadata overrides return them unchanged.
 * Optional inputs are handled in two ways: some keys are left out when null, and others get a
 * default value.
 */
package app.generation.events

import analytics.generation.CommonGenerationAnalyticsSnapshot
import analytics3.VideoGenerationAnalyticsSnapshot
import app.model3.Metadata
import app.model3.yesNo

/**
 * The primary constructor is private, so instances come only from the three secondary
 * constructors.
 */
class ImageGenerationEvent private constructor(
    private val attributes: Map<String, Any?>,
    private val eventName: String,
) : Metadata {

    // Featured tile
    constructor(
        blueprintId: String,
        blueprintName: String,
        collection: String?,
    ) : this(
        attributes = buildMap {
            put("blueprint_id", blueprintId)
            put("blueprint_name", blueprintName)
            // A null collection omits the key instead of storing null.
            collection?.let { put("collection", it) }
        },
        eventName = "featured_tile",
    )

    // Image generation
    constructor(
        snapshot: CommonGenerationAnalyticsSnapshot,
        omniEdit: Boolean,
        imageGuidanceCount: Int,
        initImageType: InitImageType,
    ) : this(
        attributes = buildMap {
            // A missing sdVersion or modelId is sent as an empty string, so these keys are always
            // present, unlike model_name, which is dropped when null.
            put("gen_opt_sd_version", snapshot.sdVersion ?: "")
            put("item_id", snapshot.modelId ?: "")
            snapshot.modelName?.let { put("model_name", it) }
            put("gen_opt_nprompt", snapshot.hasNegativePrompt.yesNo)
            put("gen_opt_tile", snapshot.isTiling.yesNo)
            put("omni_edit", omniEdit.yesNo)
            put("image_guidance_count", imageGuidanceCount)
            put("gen_opt_img_c", snapshot.numContextImages)
            // Only whether any elements are used is reported, not how many: 3 elements gives the
            // same value as 1.
            put("gen_opt_elements", (snapshot.numElements > 0).yesNo)
            put("gen_opt_init_img", snapshot.hasInitImageGenerated.yesNo)
            put("gen_opt_alchemy", snapshot.isAlchemy.yesNo)
            put("gen_opt_photoreal", snapshot.isPhotoReal.yesNo)
            put("gen_opt_prompt_len", snapshot.promptLength)
            put("gen_opt_seed", snapshot.hasSeed.yesNo)
            // Always the yesNo form of false, whatever the snapshot holds.
            put("gen_opt_pmagic", false.yesNo)
            put("gen_opt_init_img_type", initImageType.type)
        },
        eventName = "generate_images",
    )

    // Video generation
    constructor(snapshot: VideoGenerationAnalyticsSnapshot) : this(
        attributes = buildMap {
            put("motion_control", snapshot.motionControl)
            put("motion_elements", snapshot.motionElement)
            put("prompt_enhance", snapshot.promptEnhance.yesNo)
            put("privacy", snapshot.privacy.yesNo)
            // A null init image type is reported as none rather than omitted.
            put("init_img_type", snapshot.initImageType ?: "none")
            put("sd_version", snapshot.sdVersion)
            put("smooth_video", snapshot.smoothVideo.yesNo)
            put("negative_prompt", snapshot.hasNegativePrompt.yesNo)
            put("prompt_length", snapshot.promptLength)
            put("token_cost", snapshot.tokenCost)
            snapshot.videoDimensions?.let { put("video_dimensions", it) }
            put("resolution", snapshot.videoResolutionTier)
            snapshot.modelName?.let { put("model_name", it) }
            // mm_* fields are only added when set
            snapshot.mmModel?.let { put("mm_model", it) }
            // toInt sends the integer form of the value; a fractional value is truncated toward
            // zero.
            snapshot.mmDuration?.let { put("mm_duration", it.toInt()) }
            snapshot.mmAudioEnabled?.let { put("mm_audio_enabled", it.yesNo) }
            snapshot.mmMotionStrength?.let { put("mm_motion_strength", it.toInt()) }
            put("image_ref_count", snapshot.imageRefCount)
            put("video_ref_count", snapshot.videoRefCount)
        },
        eventName = "generate_video",
    )

    override fun getDescription(): String = eventName
    override fun getAttributes(): Map<String, Any?> = attributes
}
