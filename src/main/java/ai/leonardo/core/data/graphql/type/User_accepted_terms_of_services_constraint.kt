/*
 * Lists the constraint names for accepted-terms rows, and UNKNOWN__ covers any raw value not in
 * that list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_accepted_terms_of_services_constraint(
  val rawValue: String,
) {
  user_accepted_terms_of_services_pkey("user_accepted_terms_of_services_pkey"),

  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      listOf("user_accepted_terms_of_services_pkey")
      // type carries the enum's name and its known raw values but leaves out UNKNOWN__.
      type = EnumType("user_accepted_terms_of_services_constraint", listOf("user_accepted_terms_of_services_pkey"))
    }

    val knownEntries: List<User_accepted_terms_of_services_constraint>
      get() = listOf(user_accepted_terms_of_services_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_accepted_terms_of_services_constraint> = knownEntries.toTypedArray()

    /**
     * Returns the entry with the given raw value, or [UNKNOWN__] if there is none.
     */
    fun safeValueOf(rawValue: String): User_accepted_terms_of_services_constraint {
      val value = entries.firstOrNull { it.rawValue == rawValue }
      // An unmatched string such as "other_key" returns UNKNOWN__, and because entries includes
      // UNKNOWN__, the string "UNKNOWN__" matches that entry directly.
      return value ?: UNKNOWN__
    }
  }
}
