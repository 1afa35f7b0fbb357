/*
 * Lists the four collection_hierarchy columns that can be updated, the same four names as the
 * select-column enum, with UNKNOWN__ for anything else.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_hierarchy_update_column(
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
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Copies knownEntries into a new array, so it too omits UNKNOWN__.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_hierarchy_update_column> = knownEntries.toTypedArray()

    val knownEntries: List<Collection_hierarchy_update_column>
      get() = listOf(
        ancestorId,
        depth,
        descendantId,
        id
)

    val type: q_2 = q_2("collection_hierarchy_update_column", listOf("ancestorId", "depth", "descendantId", "id"))

    /**
     * For example, "depth" returns depth while "Depth" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Collection_hierarchy_update_column = entries.firstOrNull {
        it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
