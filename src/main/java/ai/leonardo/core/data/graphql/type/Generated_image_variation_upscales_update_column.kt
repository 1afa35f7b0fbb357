/*
 * Maps between the server's column names and Kotlin constants: each constant holds its raw string,
 * and the companion resolves strings back to constants, with a fallback for names it does not
 * know.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_variation_upscales_update_column(val rawValue: String) {

  createdAt("createdAt"),

  generatedImageId("generatedImageId"),

  guidanceScale("guidanceScale"),

  id("id"),

  ignoreNegativePrompt("ignoreNegativePrompt"),

  inferenceSteps("inferenceSteps"),

  initStrength("initStrength"),

  nobgId("nobgId"),

  status("status"),

  unzoomId("unzoomId"),

  updatedAt("updatedAt"),

  url("url"),

  /**
   * Placeholder for unrecognised names; it appears in neither the type's value list nor
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema enum name plus the twelve raw values, in the same order as knownEntries.
     */
    val type: EnumType = EnumType("generated_image_variation_upscales_update_column", listOf("createdAt", "generatedImageId", "guidanceScale", "id", "ignoreNegativePrompt", "inferenceSteps", "initStrength", "nobgId", "status", "unzoomId", "updatedAt", "url"))

    /**
     * Builds a fresh list on every read.
     */
    val knownEntries: List<Generated_image_variation_upscales_update_column>
      get() = listOf(
        createdAt,
        generatedImageId,
        guidanceScale,
        id,
        ignoreNegativePrompt,
        inferenceSteps,
        initStrength,
        nobgId,
        status,
        unzoomId,
        updatedAt,
        url,
      )

    /**
     * Copies knownEntries into an array, so it also leaves out UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_update_column> = knownEntries.toTypedArray()

    // Unrecognised raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Generated_image_variation_upscales_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
