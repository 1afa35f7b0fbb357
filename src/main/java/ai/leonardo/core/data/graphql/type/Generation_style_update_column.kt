/*
 * Maps the columns of table "generation_style" that an upsert may overwrite to enum constants,
 * with UNKNOWN__ for unrecognized raw values. The companion's type names the enum and its three
 * known raw values for Apollo, and safeValueOf converts an incoming string to a constant without
 * throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "generation_style"
 */
enum class Generation_style_update_column(
  val rawValue: String
) {
  generationId(rawValue = "generationId"),

  id(rawValue = "id"),

  styleUUID(rawValue = "styleUUID"),

  /**
   * Fallback for raw values that match no known column.
   */
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("generationId", "id", "styleUUID")
      type = q_2("generation_style_update_column", listOf("generationId", "id", "styleUUID"))
    }

    /**
     * Holds only the three real columns, not UNKNOWN__, as a fresh list on each access.
     */
    val knownEntries: List<Generation_style_update_column>
      get() = listOf(
        generationId,
        id,
        styleUUID)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_style_update_column> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly, so "StyleUUID" yields UNKNOWN__ instead of styleUUID; no input
     * makes this throw.
     */
    fun safeValueOf(rawValue: String): Generation_style_update_column {
      val entry = entries.firstOrNull { entry ->
          entry.rawValue == rawValue
      }
       return entry ?: UNKNOWN__
    }
  }
}
