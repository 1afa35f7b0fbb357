/*
 * Maps the raw column-name strings of the generations table to enum constants, each holding a
 * rawValue spelled exactly like its own name, plus an UNKNOWN__ fallback. Incoming text goes
 * through safeValueOf, which never throws and falls back to UNKNOWN__. knownEntries and
 * knownValues give the ten real columns without the fallback. Nothing here is mutable, so members
 * can be called in any order.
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
enum class Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns constructor(public val rawValue: String) {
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
   * UNKNOWN__ is the fallback for strings that match no column, and knownEntries leaves it out so
   * lists of real columns never include it.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))

    /** All values except [UNKNOWN__], in declaration order. */
    public val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns>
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
        Array<Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns> = knownEntries.toTypedArray()

    /**
     * Scans all eleven constants in declaration order and compares rawValue exactly and
     * case-sensitively, so "guidanceScale" gives guidanceScale while "GuidanceScale" or "" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns =
        enumValues<Generations_select_column_generations_aggregate_bool_exp_covar_samp_arguments_columns>().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
