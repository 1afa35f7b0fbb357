/*
 * Maps raw column-name strings to enum constants, with UNKNOWN__ catching any unlisted string; the
 * companion exposes the GraphQL enum type and the known values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Feedback_reasons_update_column(val rawValue: String) {
  code("code"),
  createdAt("createdAt"),
  description("description"),
  displayName("displayName"),
  id("id"),
  isActive("isActive"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      listOf("code", "createdAt", "description", "displayName", "id", "isActive")
      type = EnumType("feedback_reasons_update_column", listOf("code", "createdAt", "description", "displayName", "id", "isActive"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Feedback_reasons_update_column> = knownEntries.toTypedArray()

    /**
     * Linear scan over all entries, UNKNOWN__ included, so "code" gives code, the string
     * "UNKNOWN__" gives UNKNOWN__, and "foo" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Feedback_reasons_update_column =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** All values except UNKNOWN__. */
    val knownEntries: List<Feedback_reasons_update_column> get() = listOf(
        code,
        createdAt,
        description,
        displayName,
        id,
        isActive,
    )
  }
}
