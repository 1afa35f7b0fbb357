/*
 * Turns column-name strings for the generations table into enum constants whose rawValue repeats
 * the constant's name, with UNKNOWN__ as a catch-all. Lookups from text use safeValueOf, which
 * returns UNKNOWN__ instead of throwing. knownEntries and knownValues list only the ten real
 * columns. The companion holds no mutable state, so calls need no particular order.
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
enum class Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns constructor(public val rawValue: String) {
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
   * Catch-all for unmatched input. Because safeValueOf also scans this constant, the string
   * "UNKNOWN__" maps to it by a direct match.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("generations_select_column_generations_aggregate_bool_exp_max_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))

    /** All values except [UNKNOWN__], in declaration order. */
    public val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns>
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

    /**
     * Each call builds a new list from the knownEntries getter and then copies it into a new
     * ten-element array, so changing the array does not affect later calls.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns> = knownEntries.toTypedArray()

    public fun safeValueOf(rawValue: String):
        Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns =
        enumValues<Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns>().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
