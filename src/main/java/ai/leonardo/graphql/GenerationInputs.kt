package ai.leonardo.graphql

/**
 * Input model for image generation parameters
 */
data class GenerationInputs(
    val isAlchemy: Boolean? = null,
    val isUltra: Boolean? = null,
    val canvasInitId: String? = null,
    val canvasMaskId: String? = null,
    /** Whether the request is derived from a canvas. */
    val isCanvasRequest: Boolean? = null,
    /** Details on the type of request from a canvas. */
    val canvasRequestType: String? = null,
    val collectionIds: List<Double>? = null,
    val contrast: Double? = null,
    /** A contrast ratio. */
    val contrastRatio: Double? = null,
    val controlNets: List<AlriRenInputs>? = null,
    val contextImages: List<ContextImageInput>? = null,
    val dilateMask: Int? = null,
    val elements: List<ElementInputDomain>? = null,
    val isEnhancePrompt: Boolean? = null,
    /** A useful instruction to transform the prompt. */
    val enhancePromptInstruction: String? = null,
    val isExpandedDomain: Boolean? = null,
    val isFantasyAvatar: Boolean? = null,
    val guidanceScale: Int? = null,
    /** Height of the image. */
    val height: Int? = null,
    val isHighContrast: Boolean? = null,
    val isHighResolution: Boolean? = null,
    /** The strength of image prompt. */
    val imagePromptWeight: Double? = null,
    /** A list of ids, each the id of an image. */
    val imagePrompts: List<String>? = null,
    val imageSize: Int? = null,
    val initGenerationImageId: String? = null,
    val initImageId: String? = null,
    /** The strength of the init image value. */
    val initStrength: Double? = null,
    val isLeonardoMagic: Boolean? = null,
    val leonardoMagicVersion: String? = null,
    /** The ID of the model to be used. */
    val modelId: String? = null,
    /** Negative prompt to steer against. */
    val negativePrompt: String? = null,
    /** Whether the prompt is explicitly NSFW. */
    val isNsfw: Boolean? = null,
    /** Number of images to be generated. */
    val numImages: Int? = null,
    /** The number of inference steps to use when generating the image. */
    val numInferenceSteps: Int? = null,
    /** The ID of the official model to be used. */
    val officialModelId: String? = null,
    val isPhotoReal: Boolean? = null,
    val photoRealStrength: Double? = null,
    val photoRealVersion: String? = null,
    val isPoseToImage: Boolean? = null,
    val poseToImageType: String? = null,
    /** Style preset for the generation. */
    val presetStyle: String? = null,
    val presetId: Double? = null,
    /** The primary prompt used for the generation. */
    val prompt: String,
    val promptMagicStrength: Double? = null,
    val isPublic: Boolean? = null,
    /** The type of scheduler used. */
    val scheduler: String? = null,
    /** The version of the Stable Diffusion model used for the generation. */
    val sdVersion: String? = null,
    /** The seed value for the generation. */
    val seed: Double? = null,
    /** The style identifier (UUID) for the generation. */
    val styleUUID: String? = null,
    val teamId: String? = null,
    /** Whether tiling is enabled for the generation. */
    val isTiling: Boolean? = null,
    /** The type of transparency applied. */
    val transparency: TransparencyType? = null,
    /** Whether zoom out is enabled for the generation. */
    val isUnZoom: Boolean? = null,
    /** The amount by which the image is zoomed out. */
    val unZoomAmount: Double? = null,
    val upscaleRatio: Double? = null,
    val weighting: Double? = null,
    /** The width of the image. */
    val width: Int? = null
)
