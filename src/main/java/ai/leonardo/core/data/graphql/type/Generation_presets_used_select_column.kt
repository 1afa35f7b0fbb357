/*
 * Pairs each column-name string with an enum constant, keeps a GraphQL enum type with the same
 * five names, and maps any other string to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_presets_used_select_column(val rawValue: String) {
  createdAt("createdAt"), generationId("generationId"), id("id"), originalPrompt("originalPrompt"),
  presetId("presetId"), UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Built anew on each read and leaves out UNKNOWN__, so it holds only the five real columns.
     */
    val knownEntries: List<Generation_presets_used_select_column>
      get() = listOf(createdAt, generationId, id, originalPrompt, presetId)

    /**
     * The name list matches the raw values in knownEntries, without UNKNOWN__.
     */
    val type: q_2 = q_2("generation_presets_used_select_column", listOf("createdAt", "generationId", "id", "originalPrompt", "presetId"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_presets_used_select_column> {
      return knownEntries.toTypedArray()
    }

    // Unrecognised raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): Generation_presets_used_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: Generation_presets_used_select_column.UNKNOWN__
  }
}
