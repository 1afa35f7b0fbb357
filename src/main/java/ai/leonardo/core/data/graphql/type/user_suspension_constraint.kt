/*
 * The unique or primary key constraints of the user_suspension table (its primary key), with
 * UNKNOWN__ catching any name not matched.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "user_suspension"
 */
@Suppress("NAME_SHADOWING", "ClassName")
enum class user_suspension_constraint(
  val rawValue: String
) {
  user_suspension_pkey(
    rawValue = "user_suspension_pkey"
  )
  ,

  /**
   * Fallback for unmatched names; it is left out of knownEntries and knownValues.
   */
  UNKNOWN__(
    rawValue = "UNKNOWN__"
  )
  ;

  companion object {
    val type: q_2 = q_2("user_suspension_constraint", listOf("user_suspension_pkey"))

    /** The named constants in declaration order, without UNKNOWN__. */
    val knownEntries: List<user_suspension_constraint>
      get() = listOf(user_suspension_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<user_suspension_constraint> = knownEntries.toTypedArray()

    /** The constant whose rawValue matches exactly, or UNKNOWN__. */
    fun safeValueOf(rawValue: String): user_suspension_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
