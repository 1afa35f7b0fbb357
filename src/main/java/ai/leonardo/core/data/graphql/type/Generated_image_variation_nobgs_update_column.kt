package ai.leonardo.core.data.graphql.type

import app.lazy.c_2
import rn.q_2

enum class Generated_image_variation_nobgs_update_column(
  val rawValue: String
) {
  createdAt("createdAt"),

  id("id"),

  status("status"),

  updatedAt("updatedAt"),

  url("url"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value without an exact, case-sensitive match gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): Generated_image_variation_nobgs_update_column = entries.firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__

    val type: q_2

    init {
      // The raw values list is built but not passed to the type
      listOf(
        "createdAt",
        "id",
        "status",
        "updatedAt",
        "url"
      )
      type = q_2()
    }

    /**
     * Leaves out UNKNOWN__ and builds a new list on every access.
     */
    val knownEntries: List<Generated_image_variation_nobgs_update_column>
      get() = listOf(
          createdAt,
          id,
          status,
          updatedAt,
          url
      )

    @c_2
    fun knownValues(): Array<Generated_image_variation_nobgs_update_column> = knownEntries.toTypedArray()
  }
}
