package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** update columns of table "image_prompts_on_generations" */
enum class Image_prompts_on_generations_update_column(
  val rawValue: String,
) {
  /** column name */
  createdAt("createdAt"),

  /** column name */
  generatedImageId("generatedImageId"),

  /** column name */
  generationId("generationId"),

  /** column name */
  id("id"),

  /** column name */
  initImageId("initImageId"),

  /** column name */
  updatedAt("updatedAt"),

  /** Auto generated constant for unknown enum values */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("image_prompts_on_generations_update_column", listOf("createdAt", "generatedImageId", "generationId", "id", "initImageId", "updatedAt"))

    /**
     * Excludes the UNKNOWN__ placeholder and builds a fresh list on every read.
     */
    val knownEntries: List<Image_prompts_on_generations_update_column>
      get() = entries - UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Image_prompts_on_generations_update_column> = knownEntries.toTypedArray()

    /**
     * Unlike valueOf, this never throws: any raw value that matches no constant maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Image_prompts_on_generations_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
