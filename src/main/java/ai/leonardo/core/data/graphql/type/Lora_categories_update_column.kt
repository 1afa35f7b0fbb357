/*
 * Maps the column names allowed in a lora category upsert to enum entries, with UNKNOWN__ catching
 * any raw string outside the listed five.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Lora_categories_update_column(val rawValue: kotlin.String) {
  categoryDescription("categoryDescription"),
  categoryDisplayName("categoryDisplayName"),
  createdAt("createdAt"),
  elementType("elementType"),
  id("id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // raw values of the known entries
      listOf("categoryDescription", "categoryDisplayName", "createdAt", "elementType", "id")
    }

    /**
     * The schema enum type lists only the five known raw values, never UNKNOWN__.
     */
    val type: EnumType = EnumType("lora_categories_update_column", listOf("categoryDescription", "categoryDisplayName", "createdAt", "elementType", "id"))

    /**
     * A getter, so each access builds a new list, and it leaves out UNKNOWN__.
     */
    val knownEntries: List<Lora_categories_update_column>
      get() = listOf(categoryDescription, categoryDisplayName, createdAt, elementType, id)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Lora_categories_update_column> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, with an exact case-sensitive match, so "ID" or any
     * unlisted name resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): Lora_categories_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
