/*
 * Represents the GraphQL enum reports_update_column, naming the "reports" columns an update may
 * set, and turns raw strings into entries, falling back to UNKNOWN__ for unlisted values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/** update columns of table "reports" */
@Suppress("NAME_SHADOWING","EnumEntryName")
enum class Reports_update_column(val rawValue: String) {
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
    val type : q_2 = q_2("reports_update_column", listOf("createdAt", "id", "reportReason", "reportedCustomModelId", "reportedGenerationId", "reportedUserId", "updatedAt", "userId"))
    /**
     * Recomputed as a fresh list on every access; it holds the eight named columns and omits
     * UNKNOWN__.
     */
    val knownEntries : List<Reports_update_column>
      get() = listOf(createdAt, id, reportReason,
        reportedCustomModelId, reportedGenerationId, reportedUserId, updatedAt, userId)
    @Deprecated("Use knownEntries instead") fun knownValues() : Array<Reports_update_column> = knownEntries.toTypedArray()
    /**
     * Matching is exact and case-sensitive, so "CreatedAt" returns UNKNOWN__; the string
     * "UNKNOWN__" itself also maps to UNKNOWN__ because entries includes it.
     */
    fun safeValueOf(rawValue: String) : Reports_update_column {
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
