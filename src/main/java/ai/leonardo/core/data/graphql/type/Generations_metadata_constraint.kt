package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 *    unique or primary key constraints on table "generations_metadata"
 *
 */
enum class Generations_metadata_constraint(
  val rawValue: String,
) {
  /**
   *   unique or primary key constraint
   */
  generations_metadata_pkey("generations_metadata_pkey"),
  /**
   * Left out of knownEntries and knownValues. safeValueOf returns it for unmatched input and for
   * the raw string "UNKNOWN__" itself.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Each access builds a new list.
     */
    val knownEntries: List<Generations_metadata_constraint>
      get() = listOf(generations_metadata_pkey)

    val type: q_2 = q_2("generations_metadata_constraint", listOf("generations_metadata_pkey"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generations_metadata_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values with no matching entry
    fun safeValueOf(rawValue: String): Generations_metadata_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
