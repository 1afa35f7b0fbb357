/*
 * Converts between raw column-name strings and enum constants for seven feedback columns, falling
 * back to UNKNOWN__ for unrecognised input.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class Generation_feedback_update_column(val rawValue: String) {
  createdAt("createdAt"),
  feedbackType("feedbackType"),
  generationId("generationId"),
  id("id"),
  isPositive("isPositive"),
  updatedAt("updatedAt"),
  userId("userId"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Builds a new list on every read and excludes UNKNOWN__, so knownValues yields seven
     * constants while entries holds eight.
     */
    val knownEntries: List<Generation_feedback_update_column>
      get() = listOf(
        createdAt,
        feedbackType,
        generationId,
        id,
        isPositive,
        updatedAt,
        userId,
      )

    @JvmStatic
    fun knownValues(): Array<Generation_feedback_update_column> = knownEntries.toTypedArray()

    // Unmatched raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Generation_feedback_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type: EnumType = EnumType("generation_feedback_update_column", listOf("createdAt", "feedbackType", "generationId", "id", "isPositive", "updatedAt", "userId"))
  }
}
