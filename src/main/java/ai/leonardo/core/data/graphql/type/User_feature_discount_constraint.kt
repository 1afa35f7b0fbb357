/*
 * Enum of constraint names for user feature discount, mapping each entry to its raw schema string,
 * with the companion exposing the schema type and lookups.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_feature_discount_constraint(rawValue: String) {
  user_feature_discount_pkey("user_feature_discount_pkey"),
  UNKNOWN__("UNKNOWN__")
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: q_2

    init {
      listOf("user_feature_discount_pkey")
      type = q_2("user_feature_discount_constraint", listOf("user_feature_discount_pkey"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_feature_discount_constraint> =
        knownEntries.toTypedArray()

    val knownEntries: List<User_feature_discount_constraint>
      get() = listOf(
        user_feature_discount_pkey
      )

    /**
     * Scans all entries, including UNKNOWN__, so "user_feature_discount_pkey" maps to its entry
     * and any unrecognised string falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): User_feature_discount_constraint =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

  }
}
