/*
 * Gives the generations table's column names as enum constants, each with a rawValue identical to
 * its name, plus UNKNOWN__ for input that matches nothing. Conversion from text runs through
 * safeValueOf, which returns UNKNOWN__ rather than throwing on unmatched text. knownEntries and
 * knownValues list the ten real columns without the fallback. No state is shared or changed, so
 * the order of calls does not matter.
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
enum class Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns constructor(public val rawValue: String) {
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
   * Holds any string that names no column; it is excluded from knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))

    /** All values except [UNKNOWN__], in declaration order. */
    public val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns>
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
        Array<Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against each constant in order. "initStrength" yields
     * initStrength, but an empty string or a misspelling such as "initstrength" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns =
        enumValues<Generations_select_column_generations_aggregate_bool_exp_stddev_samp_arguments_columns>().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
