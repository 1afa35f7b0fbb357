/*
 * Represents each column name of the generations table as an enum constant whose rawValue equals
 * its name, and adds UNKNOWN__ for values that match nothing. String input is resolved by
 * safeValueOf, which falls back to UNKNOWN__ and never throws. knownEntries and knownValues expose
 * only the ten real columns. Nothing is cached or mutated, so members work in any order.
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
enum class Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns constructor(public val rawValue: String) {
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
   * Returned by safeValueOf on any miss, and left out of knownEntries and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("generations_select_column_generations_aggregate_bool_exp_min_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))

    /** All values except [UNKNOWN__], in declaration order. */
    public val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns>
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
        Array<Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns> = knownEntries.toTypedArray()

    /**
     * A linear, case-sensitive search over every constant, including UNKNOWN__. "unzoomAmount"
     * returns unzoomAmount, while "unzoom_amount" finds no match and returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns =
        enumValues<Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns>().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
