/*
 * Converts generations-table column names between strings and enum constants, where every rawValue
 * equals its constant's name, and keeps UNKNOWN__ for text that matches nothing. safeValueOf
 * resolves strings and falls back to UNKNOWN__ instead of throwing. knownEntries and knownValues
 * return only the ten real columns. The companion keeps no mutable state, so calls may come in any
 * order.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generations"
 *
 * Values:
 * - contrastRatio: column name
 * - guidanceScale: column name
 * - imageAspectRatio: column name
 * - imagePromptStrength: column name
 * - initStrength: column name
 * - motionLoraAlpha: column name
 * - photoRealStrength: column name
 * - poseImage2ImageWeight: column name
 * - promptMagicStrength: column name
 * - unzoomAmount: column name
 */
enum class Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns constructor(public val rawValue: String) {
  contrastRatio("contrastRatio"),
  guidanceScale("guidanceScale"),
  imageAspectRatio("imageAspectRatio"),
  imagePromptStrength("imagePromptStrength"),
  initStrength("initStrength"),
  motionLoraAlpha("motionLoraAlpha"),
  photoRealStrength("photoRealStrength"),
  poseImage2ImageWeight("poseImage2ImageWeight"),
  promptMagicStrength("promptMagicStrength"),
  unzoomAmount("unzoomAmount"),
  /**
   * Fallback constant that safeValueOf returns when nothing matches, and that knownEntries omits.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))

    /** All values except [UNKNOWN__], in declaration order. */
    public val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns>
      get() = listOf(
        contrastRatio,
        guidanceScale,
        imageAspectRatio,
        imagePromptStrength,
        initStrength,
        motionLoraAlpha,
        photoRealStrength,
        poseImage2ImageWeight,
        promptMagicStrength,
        unzoomAmount)

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Scans all eleven constants and returns the first whose rawValue equals the input exactly.
     * For example, "motionLoraAlpha" maps to motionLoraAlpha, while "MotionLoraAlpha" maps to
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns =
        enumValues<Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns>().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
