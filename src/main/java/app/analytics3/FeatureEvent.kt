/*
 * Builds one analytics event from one of five constructors, one per trigger: a deep-linked
 * feature, a featured tile, a featured-feature tap, an image generation and a video generation.
 * Each constructor records a numeric kind and fills the attribute map once, and neither changes
 * afterwards. The eventName getter turns the kind into the event name, while attributes returns
 * the stored map as it is for every kind.
 */
package app.analytics3

import app.analytics.GenerationAnalyticsSnapshot
import app.model3.EventData
import app.analytics.InitImageMode
// The video generation's analytics values, as the video screen collects them.
import app.analytics2.VideoGenerationAnalyticsSnapshot as MotionControlParams

/**
 * Analytics event whose name and attributes depend on the constructor that built it,
 * tracked through [kind].
 */
internal class FeatureEvent : EventData {
    /**
     * Selects the event name: 0 is image generation, 1 deep link, 2 featured tile, 3 video
     * generation and 4 featured-feature tap; only the constructors set it.
     */
    private val kind: Int
    private val params: Map<String, Any>

    /**
     * A null entryPoint leaves the path key out entirely instead of storing an empty value.
     */
    constructor(feature: String, entryPoint: String?) {
        this.kind = 1
        this.params = buildMap<String, Any> {
            put("app_event", feature)
            if (entryPoint != null) {
                put("path", entryPoint)
            }
        }
    }

    /**
     * With a null collection the map holds only the two blueprint keys.
     */
    constructor(blueprintId: String, blueprintName: String, collection: String?) {
        this.kind = 2
        this.params = buildMap<String, Any> {
            put("blueprint_id", blueprintId)
            put("blueprint_name", blueprintName)
            if (collection != null) {
                put("collection", collection)
            }
        }
    }

    constructor(analyticsKey: String) {
        this.kind = 4
        this.params = mapOf(Pair("featured_feature", analyticsKey))
    }

    constructor(
        initialSnapshot: GenerationAnalyticsSnapshot,
        initialOmniEdit: Boolean,
        initialImageGuidanceCount: Int,
        initialInitImageType: InitImageMode
    ) {
        this.kind = 0
        this.params = buildMap<String, Any> {
            // A null sdVersion or modelId is sent as an empty string, so both keys appear on every
            // image generation event; a null modelName drops its key instead.
            put("gen_opt_sd_version", initialSnapshot.sdVersion ?: "")
            put(
                "item_id",
                initialSnapshot.modelId ?: ""
            )
            initialSnapshot.modelName?.let { str ->
                put("model_name", str)
            }
            put(
                "gen_opt_nprompt",
                EventData.toYesNo(initialSnapshot.hasNegativePrompt)
            )
            put(
                "gen_opt_tile",
                EventData.toYesNo(initialSnapshot.isTiling)
            )
            put("omni_edit", EventData.toYesNo(initialOmniEdit))
            put("image_guidance_count", initialImageGuidanceCount)
            put(
                "gen_opt_img_c",
                initialSnapshot.numImages
            )
            // Only the presence of elements is reported: counts of 3 and 1 both pass true to
            // toYesNo, and a count of 0 passes false.
            put(
                "gen_opt_elements",
                EventData.toYesNo(initialSnapshot.numElements > 0)
            )
            put(
                "gen_opt_init_img",
                EventData.toYesNo(initialSnapshot.hasInitImageGenerated)
            )
            put(
                "gen_opt_alchemy",
                EventData.toYesNo(initialSnapshot.isAlchemy)
            )
            put(
                "gen_opt_photoreal",
                EventData.toYesNo(initialSnapshot.isPhotoReal)
            )
            put(
                "gen_opt_prompt_len",
                initialSnapshot.promptLength
            )
            put(
                "gen_opt_seed",
                EventData.toYesNo(initialSnapshot.hasSeed)
            )
            // This flag is fixed at false, whatever the snapshot holds.
            put(
                "gen_opt_pmagic",
                EventData.toYesNo(false)
            )
            put("gen_opt_init_img_type", initialInitImageType.type)
        }
    }

    constructor(params: MotionControlParams) {
        this.kind = 3
        this.params = buildMap<String, Any> {
            put("motion_control", params.motionControl)
            put("motion_elements", params.motionElement)
            put("prompt_enhance", EventData.toYesNo(params.promptEnhance))
            put("privacy", EventData.toYesNo(params.privacy))
            // A null init image type is reported as the literal none, while the optional video
            // fields below are simply left out when null.
            put("init_img_type", params.initImageType ?: "none")
            put("sd_version", params.sdVersion)
            put("smooth_video", EventData.toYesNo(params.smoothVideo))
            put("negative_prompt", EventData.toYesNo(params.hasNegativePrompt))
            put("prompt_length", params.promptLength)
            put("token_cost", params.tokenCost)

            params.videoDimensions?.let {
                put("video_dimensions", it)
            }
            put("resolution", params.videoResolutionTier)
            params.modelName?.let {
                put("model_name", it)
            }
            params.mmModel?.let {
                put("mm_model", it)
            }
            // Duration and motion strength pass through toInt, so they are stored as Int values.
            params.mmDuration?.let {
                put("mm_duration", it.toInt())
            }
            params.mmAudioEnabled?.let {
                put("mm_audio_enabled", EventData.toYesNo(it))
            }
            params.mmMotionStrength?.let {
                put("mm_motion_strength", it.toInt())
            }
            put("image_ref_count", params.imageRefCount)
            put("video_ref_count", params.videoRefCount)
        }
    }

    override val attributes: Map<String, Any>
        get() {
            // Every kind returns the same stored map, so the attributes are whatever the chosen
            // constructor built.
            return when (kind) {
                0 -> this.params
                1 -> this.params
                2 -> this.params
                3 -> this.params
                else -> this.params
            }
        }

    override val eventName: String
        get() {
            // Kind 4, set by the single-string constructor, falls through to the else branch.
            return when (kind) {
                0 -> "generate_images"
                1 -> "app_event_deeplink"
                2 -> "featured_tile"
                3 -> "generate_video"
                else -> "tap_featured_feature"
            }
        }
}
