/*
 * Maps canvas temp image select column names to enum constants, with UNKNOWN__ catching any raw
 * string outside the ten listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Canvas_temp_images_select_column(val rawValue: String) {
  createdAt("createdAt"),
  id("id"),
  initImageId("initImageId"),
  maskImageId("maskImageId"),
  prompt("prompt"),
  seed("seed"),
  status("status"),
  updatedAt("updatedAt"),
  urls("urls"),
  userId("userId"),
  /**
   * Returned by safeValueOf when nothing matches; knownEntries and the type's value list both
   * leave it out.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Canvas_temp_images_select_column> = knownEntries.toTypedArray()

    /**
     * A getter, so each read builds a new list of the ten real columns, excluding UNKNOWN__.
     */
    val knownEntries: List<Canvas_temp_images_select_column>
      get() = listOf(
        Canvas_temp_images_select_column.createdAt,
        Canvas_temp_images_select_column.id,
        Canvas_temp_images_select_column.initImageId,
        Canvas_temp_images_select_column.maskImageId,
        Canvas_temp_images_select_column.prompt,
        Canvas_temp_images_select_column.seed,
        Canvas_temp_images_select_column.status,
        Canvas_temp_images_select_column.updatedAt,
        Canvas_temp_images_select_column.urls,
        Canvas_temp_images_select_column.userId
      )

    init {
      listOf("createdAt", "id", "initImageId", "maskImageId", "prompt", "seed", "status",
          "updatedAt", "urls", "userId")
    }

    val type: EnumType = EnumType("canvas_temp_images_select_column", listOf("createdAt", "id", "initImageId", "maskImageId", "prompt", "seed", "status", "updatedAt", "urls", "userId"))

    /**
     * Exact, case-sensitive match on rawValue: "seed" gives seed, "Seed" falls back to UNKNOWN__,
     * and "UNKNOWN__" matches its own constant.
     */
    fun safeValueOf(rawValue: String): Canvas_temp_images_select_column = Canvas_temp_images_select_column.entries.firstOrNull { it.rawValue == rawValue
        }
        ?: UNKNOWN__
  }
}
