/*
 * Maps each updatable user_suspension column name to a constant, with UNKNOWN__ catching any
 * name not matched.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "user_suspension"
 */
@Suppress("NAME_SHADOWING", "ClassName")
enum class user_suspension_update_column(
  val rawValue: String
) {
  id(
    rawValue = "id"
  )
  ,

  suspendedAt(
    rawValue = "suspendedAt"
  )
  ,

  suspensionEndingAt(
    rawValue = "suspensionEndingAt"
  )
  ,

  userId(
    rawValue = "userId"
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
    val type: q_2 = q_2("user_suspension_update_column", listOf("id", "suspendedAt", "suspensionEndingAt", "userId"))

    /** The named constants in declaration order, without UNKNOWN__. */
    val knownEntries: List<user_suspension_update_column>
      get() = listOf(id, suspendedAt, suspensionEndingAt, userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<user_suspension_update_column> = knownEntries.toTypedArray()

    /** The constant whose rawValue matches exactly, or UNKNOWN__. */
    fun safeValueOf(rawValue: String): user_suspension_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
