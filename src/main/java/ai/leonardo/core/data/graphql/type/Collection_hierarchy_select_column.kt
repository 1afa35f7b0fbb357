/*
 * Maps the four selectable collection_hierarchy column names to enum constants, keeping UNKNOWN__
 * as the fallback for names outside that set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_hierarchy_select_column(
  val rawValue: String
) {
  /**
   * column name
   */
  ancestorId("ancestorId"),
  /**
   * column name
   */
  depth("depth"),
  /**
   * column name
   */
  descendantId("descendantId"),
  /**
   * column name
   */
  id("id"),
  /**
   * Excluded from knownEntries and from the value list passed to q_2, so it marks an unrecognised
   * value rather than a real column.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_hierarchy_select_column> = knownEntries.toTypedArray()

    val knownEntries: List<Collection_hierarchy_select_column>
      get() = listOf(
        ancestorId,
        depth,
        descendantId,
        id
)

    val type: q_2 = q_2("collection_hierarchy_select_column", listOf("ancestorId", "depth", "descendantId", "id"))

    fun safeValueOf(rawValue: String): Collection_hierarchy_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
