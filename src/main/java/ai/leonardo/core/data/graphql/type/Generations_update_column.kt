/*
 * Names the columns of the generations table that may be named as update columns, with one
 * constant per column whose rawValue is the exact wire string. It declares the same 87 names in
 * the same order as Generations_select_column, but it is a separate type, so converting between
 * the two goes through rawValue and safeValueOf. safeValueOf scans entries in order and compares
 * strings exactly, so "userId" yields userId while "userid" yields UNKNOWN__. knownEntries and the
 * deprecated knownValues drop that fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "generations"
 */
enum class Generations_update_column(
  val rawValue: String,
) {
  /**
   * Each rawValue equals its constant's name and the matching string in the EnumType list below; a
   * constant added, removed or renamed here must be changed in that list too, because nothing in
   * this file checks that they agree.
   */
  alchemy("alchemy"),
  api("api"),
  apiDollarCost("apiDollarCost"),
  apiKeyId("apiKeyId"),
  canvasInitImageId("canvasInitImageId"),
  canvasMaskImageId("canvasMaskImageId"),
  canvasRequest("canvasRequest"),
  category("category"),
  contrastRatio("contrastRatio"),
  controlnetsUsed("controlnetsUsed"),
  coreModel("coreModel"),
  createdAt("createdAt"),
  expandedDomain("expandedDomain"),
  fantasyAvatar("fantasyAvatar"),
  flagged("flagged"),
  guidanceScale("guidanceScale"),
  highContrast("highContrast"),
  highResolution("highResolution"),
  id("id"),
  imageAspectRatio("imageAspectRatio"),
  imageHeight("imageHeight"),
  imagePromptStrength("imagePromptStrength"),
  imageToImage("imageToImage"),
  imageToVideo("imageToVideo"),
  imageWidth("imageWidth"),
  inferenceSteps("inferenceSteps"),
  initGeneratedImageId("initGeneratedImageId"),
  initImageId("initImageId"),
  initStrength("initStrength"),
  initType("initType"),
  initUpscaledImageId("initUpscaledImageId"),
  initVariationId("initVariationId"),
  is3d("is3d"),
  is3dFromOutputType("is3dFromOutputType"),
  isStoryboard("isStoryboard"),
  liveCanvas("liveCanvas"),
  liveGen("liveGen"),
  modelId("modelId"),
  motion("motion"),
  motionDurationSeconds("motionDurationSeconds"),
  motionFrameInterpolation("motionFrameInterpolation"),
  motionFromOutputType("motionFromOutputType"),
  motionGenerationResolution("motionGenerationResolution"),
  motionHasAudio("motionHasAudio"),
  motionLora("motionLora"),
  motionLoraAlpha("motionLoraAlpha"),
  motionModel("motionModel"),
  motionModule("motionModule"),
  motionNumInterpolations("motionNumInterpolations"),
  motionOfficialModelId("motionOfficialModelId"),
  motionStrength("motionStrength"),
  negativePrompt("negativePrompt"),
  negativeStylePrompt("negativeStylePrompt"),
  nsfw("nsfw"),
  outputType("outputType"),
  photoReal("photoReal"),
  photoRealStrength("photoRealStrength"),
  photoRealVersion("photoRealVersion"),
  poseImage2Image("poseImage2Image"),
  poseImage2ImageType("poseImage2ImageType"),
  poseImage2ImageWeight("poseImage2ImageWeight"),
  presetStyle("presetStyle"),
  prompt("prompt"),
  promptMagic("promptMagic"),
  promptMagicStrength("promptMagicStrength"),
  promptMagicVersion("promptMagicVersion"),
  /**
   * The backticks let the modifier keyword public serve as a constant name; its rawValue is the
   * plain string "public", and that string is what safeValueOf compares against.
   */
  `public`("public"),
  quantity("quantity"),
  reposeInitImageId("reposeInitImageId"),
  resolvedOutputType("resolvedOutputType"),
  scheduler("scheduler"),
  sdVersion("sdVersion"),
  seed("seed"),
  source("source"),
  status("status"),
  styleUUID("styleUUID"),
  teamId("teamId"),
  textToVideo("textToVideo"),
  tiling("tiling"),
  tokenCost("tokenCost"),
  transparency("transparency"),
  ultra("ultra"),
  universalNorvevel("universalNorvevel"),
  unzoom("unzoom"),
  unzoomAmount("unzoomAmount"),
  updatedAt("updatedAt"),
  userId("userId"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the constant list so that the companion object can follow inside the enum
   * body.
   */
  ;

  /**
   * safeValueOf returns UNKNOWN__ instead of throwing for an unrecognised string, unlike the
   * built-in valueOf; the string "UNKNOWN__" also maps to UNKNOWN__, because that constant's
   * rawValue matches it.
   */
  companion object {
    /**
     * Describes the schema type generations_update_column with its 87 known names, in the same
     * order as the constants above, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "generations_update_column",
      listOf(
        "alchemy", "api", "apiDollarCost", "apiKeyId", "canvasInitImageId", "canvasMaskImageId",
        "canvasRequest", "category", "contrastRatio", "controlnetsUsed", "coreModel", "createdAt",
        "expandedDomain", "fantasyAvatar", "flagged", "guidanceScale", "highContrast", "highResolution",
        "id", "imageAspectRatio", "imageHeight", "imagePromptStrength", "imageToImage", "imageToVideo",
        "imageWidth", "inferenceSteps", "initGeneratedImageId", "initImageId", "initStrength", "initType",
        "initUpscaledImageId", "initVariationId", "is3d", "is3dFromOutputType", "isStoryboard", "liveCanvas",
        "liveGen", "modelId", "motion", "motionDurationSeconds", "motionFrameInterpolation", "motionFromOutputType",
        "motionGenerationResolution", "motionHasAudio", "motionLora", "motionLoraAlpha", "motionModel", "motionModule",
        "motionNumInterpolations", "motionOfficialModelId", "motionStrength", "negativePrompt", "negativeStylePrompt", "nsfw",
        "outputType", "photoReal", "photoRealStrength", "photoRealVersion", "poseImage2Image", "poseImage2ImageType",
        "poseImage2ImageWeight", "presetStyle", "prompt", "promptMagic", "promptMagicStrength", "promptMagicVersion",
        "public", "quantity", "reposeInitImageId", "resolvedOutputType", "scheduler", "sdVersion",
        "seed", "source", "status", "styleUUID", "teamId", "textToVideo",
        "tiling", "tokenCost", "transparency", "ultra", "universalNorvevel", "unzoom",
        "unzoomAmount", "updatedAt", "userId",
      ),
    )

    /**
     * Builds a fresh array from knownEntries, which filters entries again on every read, so each
     * call makes a new list and a new array; a caller that needs the set often can keep the
     * result.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generations_update_column> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Generations_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Generations_update_column>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
