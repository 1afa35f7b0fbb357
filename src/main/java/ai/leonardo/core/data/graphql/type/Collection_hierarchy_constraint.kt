/*
 * Maps the three collection_hierarchy constraint names to enum constants. knownEntries and the
 * value list given to q_2 name the same three in the same order, while UNKNOWN__ is left out of
 * both and serves as safeValueOf's fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_hierarchy_constraint(
  val rawValue: String
) {
  /**
   * unique or primary key constraint
   */
  collection_hierarchy_ancestorId_descendantId_key("collection_hierarchy_ancestorId_descendantId_key"),
  /**
   * unique or primary key constraint
   */
  collection_hierarchy_ancestorId_descendantId_unique_idx("collection_hierarchy_ancestorId_descendantId_unique_idx"),
  /**
   * unique or primary key constraint
   */
  collection_hierarchy_pkey("collection_hierarchy_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_hierarchy_constraint> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on each read, so each access returns a fresh instance.
     */
    val knownEntries: List<Collection_hierarchy_constraint>
      get() = listOf(
        collection_hierarchy_ancestorId_descendantId_key,
        collection_hierarchy_ancestorId_descendantId_unique_idx,
        collection_hierarchy_pkey
)

    val type: q_2 = q_2("collection_hierarchy_constraint", listOf("collection_hierarchy_ancestorId_descendantId_key", "collection_hierarchy_ancestorId_descendantId_unique_idx", "collection_hierarchy_pkey"))

    /**
     * Scans entries, which include UNKNOWN__, so any unmatched name yields UNKNOWN__ rather than
     * an exception.
     */
    fun safeValueOf(rawValue: String): Collection_hierarchy_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
