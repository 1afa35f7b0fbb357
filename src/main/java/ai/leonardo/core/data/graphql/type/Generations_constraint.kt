package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 *    unique or primary key constraints on table "generations"
 *
 */
enum class Generations_constraint(
  val rawValue: String,
) {
  /**
   *   unique or primary key constraint
   */
  generations_pkey("generations_pkey"),
  /**
   * Not in knownEntries, so knownValues never returns it, though safeValueOf still matches it by
   * its raw value.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Builds a new list on each read.
     */
    val knownEntries: List<Generations_constraint>
      get() = listOf(generations_pkey)

    val type: q_2 = q_2("generations_constraint", listOf("generations_pkey"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generations_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values with no matching entry
    fun safeValueOf(rawValue: String): Generations_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
