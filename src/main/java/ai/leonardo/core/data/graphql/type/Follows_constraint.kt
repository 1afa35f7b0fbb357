/*
 * Maps raw strings to follows constraint values, falling back to UNKNOWN__ for any string not
 * listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "follows"
 */
enum class Follows_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  follows_pkey("follows_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    public val type: q_2 = q_2("follows_constraint", listOf("follows_pkey"))

    /**
     * Excludes UNKNOWN__, matching the name list passed to type.
     */
    val knownEntries: List<Follows_constraint>
      get() = listOf(follows_pkey)

    /**
     * Scans every entry in order; no match, such as "other", yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Follows_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Follows_constraint> = knownEntries.toTypedArray()
  }
}
