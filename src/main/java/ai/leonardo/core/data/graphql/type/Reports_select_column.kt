/*
 * Maps the GraphQL enum reports_select_column, the selectable columns of "reports", between raw
 * wire strings and Kotlin entries, with UNKNOWN__ absorbing any string not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** select columns of table "reports" */
@Suppress("NAME_SHADOWING","EnumEntryName")
enum class Reports_select_column(val rawValue: String) {
  createdAt("createdAt"),
  id("id"),
  reportReason("reportReason"),
  reportedCustomModelId("reportedCustomModelId"),
  reportedGenerationId("reportedGenerationId"),
  reportedUserId("reportedUserId"),
  updatedAt("updatedAt"),
  userId("userId"),
  // Fallback for raw values not known at compile time

  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Known raw values; the list itself is not used
      listOf("createdAt", "id", "reportReason", "reportedCustomModelId", "reportedGenerationId", "reportedUserId", "updatedAt", "userId")
    }
    /**
     * Lists only the eight real raw values, so UNKNOWN__ never appears in the schema type.
     */
    val type : q_2 = q_2("reports_select_column", listOf("createdAt", "id", "reportReason", "reportedCustomModelId", "reportedGenerationId", "reportedUserId", "updatedAt", "userId"))
    val knownEntries : List<Reports_select_column>
      get() = listOf(createdAt, id, reportReason,
        reportedCustomModelId, reportedGenerationId, reportedUserId, updatedAt, userId)
    @Deprecated("Use knownEntries instead") fun knownValues() : Array<Reports_select_column> = knownEntries.toTypedArray()
    /**
     * Scans every entry, UNKNOWN__ included, comparing rawValue; an unlisted string such as
     * "deletedAt" yields UNKNOWN__ instead of the exception valueOf would throw.
     */
    fun safeValueOf(rawValue: String) : Reports_select_column {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
