/*
 * Maps constraint names to enum constants, with UNKNOWN__ standing in for any raw string outside
 * the known set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_constraint(
  val rawValue: String
) {
  /**
   * unique or primary key constraint
   */
  collection_pkey("collection_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_constraint> = knownEntries.toTypedArray()

    val knownEntries: List<Collection_constraint>
      get() = listOf(collection_pkey)

    val type: q_2 = q_2("collection_constraint", listOf("collection_pkey"))

    /**
     * The match is exact and case-sensitive, so "Collection_pkey" falls to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): Collection_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
