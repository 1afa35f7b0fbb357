/*
 * Enum of the constraints an on_conflict clause can target, each tied to its wire string, with a
 * schema type descriptor built in the companion.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * One of the unique or primary key constraints on the table "features"
 */
enum class Features_constraint(
  val rawValue: String
) {
  features_pkey("features_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("features_pkey")
      type = q_2("features_constraint", listOf("features_pkey"))
    }

    /**
     * Leaves out UNKNOWN__, so it holds only schema-defined values.
     */
    val knownEntries: List<Features_constraint>
      get() = listOf(features_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Features_constraint> = knownEntries.toTypedArray()

    /**
     * An unmatched string such as "other" yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Features_constraint =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
