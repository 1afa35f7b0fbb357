/*
 * Enum of column names, each paired with its raw string. The companion gives a type descriptor,
 * the known values without the fallback, and a lookup from raw strings back to entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

public enum class Canvas_temp_images_update_column(
  public val rawValue: String
) {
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
   * Fallback that safeValueOf returns for unmatched strings. It is left out of knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType

    init {
      // The list of value names is built, but the type is created without arguments.
      listOf(
          "createdAt",
          "id",
          "initImageId",
          "maskImageId",
          "prompt",
          "seed",
          "status",
          "updatedAt",
          "urls",
          "userId"
      )
      type = EnumType("canvas_temp_images_update_column", listOf("createdAt", "id", "initImageId", "maskImageId", "prompt", "seed", "status", "updatedAt", "urls", "userId"))
    }

    /**
     * Builds a new list on every access and omits UNKNOWN__.
     */
    public val knownEntries: List<Canvas_temp_images_update_column>
      get() = listOf(
          createdAt,
          id,
          initImageId,
          maskImageId,
          prompt,
          seed,
          status,
          updatedAt,
          urls,
          userId
      )

    /**
     * Copies knownEntries into a fresh array, so UNKNOWN__ is absent here too.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Canvas_temp_images_update_column> = knownEntries.toTypedArray()

    /**
     * Scans all entries, including UNKNOWN__, in order. For example, "seed" yields seed, "Seed"
     * yields UNKNOWN__ because matching is case-sensitive, and "UNKNOWN__" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Canvas_temp_images_update_column = entries.firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
