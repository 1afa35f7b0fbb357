/*
 * Builds tracking events for deep-linked app events, featured tiles, featured features and image
 * and video generation. Each secondary constructor fixes a kind code and fills a property map. The
 * eventName getter later maps that code back to a name, so a constructor's code and its when
 * branch must stay paired. Optional inputs are usually left out of the map when null, but some
 * keys always get a default instead.
 */
package app.analytics

import app.analytics2.VideoGenerationAnalyticsSnapshot
import imagegeneration.ImageGenerationAnalyticsSnapshot
import tracking.TrackableEvent

/**
 * Analytics event; [kind] selects the event name, the properties are built by each constructor.
 */
class AnalyticsEvent private constructor(
    private val kind: Int,
    override val properties: Map<String, Any?>,
) : TrackableEvent {
    /**
     * The featured-feature constructor uses kind 4, which reaches the else branch. Any other
     * unlisted code would also report as tap_featured_feature.
     */
    override val eventName: String
        get() = when (kind) {
            0 -> "generate_images"
            1 -> "app_event_deeplink"
            2 -> "featured_tile"
            3 -> "generate_video"
            else -> "tap_featured_feature"
        }

    /** App event opened through a deep link, with its optional path. */
    constructor(eventName: String, deepLinkValue: String?) : this(
        kind = 1,
        properties = buildMap {
            // The caller's event name is stored as the app_event property. The tracked event name
            // is always app_event_deeplink.
            put("app_event", eventName)
            // The path key is present only when a deep link value was given, so readers of these
            // properties must treat it as optional.
            if (deepLinkValue != null) put("path", deepLinkValue)
        },
    )

    /** Featured blueprint tile tapped. */
    constructor(
        blueprintId: String,
        blueprintName: String,
        listItems: String?,
    ) : this(
        kind = 2,
        properties = buildMap {
            put("blueprint_id", blueprintId)
            put("blueprint_name", blueprintName)
            // The collection key is written only for a non-null list, in the same way as the deep
            // link path.
            if (listItems != null) put("collection", listItems)
        },
    )

    /** Featured feature tapped. */
    constructor(analyticsKey: String) : this(
        kind = 4,
        properties = mapOf("featured_feature" to analyticsKey),
    )

    /** Image generation started with the chosen options. */
    constructor(
        image: ImageGenerationAnalyticsSnapshot,
        isMultimodal: Boolean,
        modalityCount: Int,
        outcome: GenerateImageOutcome,
    ) : this(
        kind = 0,
        properties = buildMap {
            // A missing SD version or item id is sent as an empty string, so these keys always
            // exist. A missing model name drops its key instead.
            put("gen_opt_sd_version", image.sdVersion ?: "")
            put("item_id", image.itemId ?: "")
            image.modelName?.let { put("model_name", it) }
            // Booleans go through TrackableEvent.toAnalyticsValue, so every flag in this map
            // shares the tracker's boolean format.
            put("gen_opt_nprompt", TrackableEvent.toAnalyticsValue(image.hasNegativePrompt))
            put("gen_opt_tile", TrackableEvent.toAnalyticsValue(image.tiling))
            put("omni_edit", TrackableEvent.toAnalyticsValue(isMultimodal))
            put("image_guidance_count", modalityCount)
            put("gen_opt_img_c", image.imageCount)
            // Only the presence of elements is reported. For example, an elementCount of 3 sends
            // the same value as 1, and 0 sends the false value.
            put("gen_opt_elements", TrackableEvent.toAnalyticsValue(image.elementCount > 0))
            put("gen_opt_init_img", TrackableEvent.toAnalyticsValue(image.hasInitImage))
            put("gen_opt_alchemy", TrackableEvent.toAnalyticsValue(image.alchemy))
            put("gen_opt_photoreal", TrackableEvent.toAnalyticsValue(image.photoReal))
            put("gen_opt_prompt_len", image.promptLength)
            put("gen_opt_seed", TrackableEvent.toAnalyticsValue(image.hasSeed))
            // Prompt magic is always reported as off, whatever the snapshot holds.
            put("gen_opt_pmagic", TrackableEvent.toAnalyticsValue(false))
            put("gen_opt_init_img_type", outcome.type)
        },
    )

    /** Video generation started with the chosen options. */
    constructor(
        workflow: VideoGenerationAnalyticsSnapshot,
    ) : this(
        kind = 3,
        properties = buildMap {
            put("motion_control", workflow.motionControl)
            put("motion_elements", workflow.motionElement)
            put("prompt_enhance", TrackableEvent.toAnalyticsValue(workflow.promptEnhance))
            put("privacy", TrackableEvent.toAnalyticsValue(workflow.privacy))
            // A null init image type is sent as the literal string none, so the key is always
            // present.
            put("init_img_type", workflow.initImageType ?: "none")
            put("sd_version", workflow.sdVersion)
            put("smooth_video", TrackableEvent.toAnalyticsValue(workflow.smoothVideo))
            put("negative_prompt", TrackableEvent.toAnalyticsValue(workflow.hasNegativePrompt))
            put("prompt_length", workflow.promptLength)
            put("token_cost", workflow.tokenCost)
            // The video dimensions and mm_ keys appear only when the snapshot has a value. The
            // audio flag is converted to the analytics boolean form only after its null check.
            workflow.videoDimensions?.let { put("video_dimensions", it) }
            put("resolution", workflow.videoResolutionTier)
            workflow.modelName?.let { put("model_name", it) }
            workflow.mmModel?.let { put("mm_model", it) }
            workflow.mmDuration?.let { put("mm_duration", it) }
            workflow.mmAudioEnabled?.let { put("mm_audio_enabled", TrackableEvent.toAnalyticsValue(it)) }
            workflow.mmMotionStrength?.let { put("mm_motion_strength", it) }
            put("image_ref_count", workflow.imageRefCount)
            put("video_ref_count", workflow.videoRefCount)
        },
    )
}
