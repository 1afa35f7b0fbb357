/*
 * Names the unique constraints on the api_keys table and maps raw strings to enum entries, using
 * UNKNOWN__ for any unmatched string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Api_keys_constraint(val rawValue: kotlin.String) {
  /**
   * unique or primary key constraint on columns "key"
   */
  api_keys_key_key("api_keys_key_key"),
  /**
   * unique or primary key constraint
   */
  api_keys_pkey("api_keys_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, so knownValues returns only real constraint names.
     */
    val knownEntries: List<Api_keys_constraint> get() = listOf(
      api_keys_key_key,
      api_keys_pkey,
    )

    val type: q_2

    init {
      listOf("api_keys_key_key", "api_keys_pkey")
      type = q_2("api_keys_constraint", listOf("api_keys_key_key", "api_keys_pkey"))
    }

    /**
     * Searches all entries, including UNKNOWN__; for example, "api_keys_pkey" gives api_keys_pkey
     * and "other" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): Api_keys_constraint {
      return Api_keys_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Api_keys_constraint> = Api_keys_constraint.knownEntries.toTypedArray()
  }
}
