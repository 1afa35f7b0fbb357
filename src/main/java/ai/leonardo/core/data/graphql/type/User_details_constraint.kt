/*
 * Maps the user details table's constraint names to enum constants, with a fallback constant for
 * any raw name not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_details_constraint(
    val rawValue: String
) {
  user_details_auth0Id_key("user_details_auth0Id_key"),
  user_details_pkey("user_details_pkey"),
  user_details_stripeId_key("user_details_stripeId_key"),
  /**
   * UNKNOWN__ is in neither knownEntries nor the type's value list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_details_constraint> {
      return knownEntries.toTypedArray()
    }

    val knownEntries: List<User_details_constraint>
      get() = listOf(user_details_auth0Id_key, user_details_pkey, user_details_stripeId_key)

    val type: q_2 = q_2("user_details_constraint", listOf("user_details_auth0Id_key", "user_details_pkey", "user_details_stripeId_key"))

    fun safeValueOf(rawValue: String): User_details_constraint {
      // For example, "user_details_pkey" gives user_details_pkey, while any unlisted string gives
      // UNKNOWN__ rather than throwing.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
