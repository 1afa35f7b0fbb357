/*
 * Names the Boolean columns of the generations table that a bool_and aggregate may name, and is
 * the type of the arguments field of Generations_aggregate_bool_exp_bool_and. Each of its 31 known
 * names is also a constant of Generations_select_column, but the two enums are separate types, so
 * moving a value between them goes through rawValue and safeValueOf. A name missing from this list
 * becomes UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select Boolean columns for bool_and of table "generations"
 */
enum class Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  alchemy("alchemy"),
  api("api"),
  canvasRequest("canvasRequest"),
  controlnetsUsed("controlnetsUsed"),
  expandedDomain("expandedDomain"),
  fantasyAvatar("fantasyAvatar"),
  flagged("flagged"),
  highContrast("highContrast"),
  highResolution("highResolution"),
  imageToImage("imageToImage"),
  imageToVideo("imageToVideo"),
  is3d("is3d"),
  is3dFromOutputType("is3dFromOutputType"),
  isStoryboard("isStoryboard"),
  liveCanvas("liveCanvas"),
  liveGen("liveGen"),
  motion("motion"),
  motionFrameInterpolation("motionFrameInterpolation"),
  motionFromOutputType("motionFromOutputType"),
  motionHasAudio("motionHasAudio"),
  motionLora("motionLora"),
  nsfw("nsfw"),
  photoReal("photoReal"),
  poseImage2Image("poseImage2Image"),
  promptMagic("promptMagic"),
  /**
   * The backticks let the keyword public serve as a constant name, while its rawValue stays the
   * plain string "public".
   */
  `public`("public"),
  textToVideo("textToVideo"),
  tiling("tiling"),
  ultra("ultra"),
  universalNorvevel("universalNorvevel"),
  unzoom("unzoom"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the 31 known names in declaration order, without UNKNOWN__; it has to change together
     * with the constants above.
     */
    val type: EnumType = EnumType(
      "generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns",
      listOf(
        "alchemy", "api", "canvasRequest", "controlnetsUsed", "expandedDomain", "fantasyAvatar",
        "flagged", "highContrast", "highResolution", "imageToImage", "imageToVideo", "is3d",
        "is3dFromOutputType", "isStoryboard", "liveCanvas", "liveGen", "motion", "motionFrameInterpolation",
        "motionFromOutputType", "motionHasAudio", "motionLora", "nsfw", "photoReal", "poseImage2Image",
        "promptMagic", "public", "textToVideo", "tiling", "ultra", "universalNorvevel",
        "unzoom",
      ),
    )

    /**
     * Makes a new array on each call from knownEntries, which refilters entries on each read.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
