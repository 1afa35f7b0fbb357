/*
 * Tells one-time products apart from subscriptions and converts between strings and constants
 * through rawValue.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleTransactionProductType(val rawValue: String) {
  ONE_TIME_PRODUCT("ONE_TIME_PRODUCT"),
  SUBSCRIPTION("SUBSCRIPTION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("ONE_TIME_PRODUCT", "SUBSCRIPTION")
    }

    /**
     * Registers only ONE_TIME_PRODUCT and SUBSCRIPTION, and UNKNOWN__ is not listed.
     */
    val type: EnumType = EnumType("GoogleTransactionProductType", listOf("ONE_TIME_PRODUCT", "SUBSCRIPTION"))

    val knownEntries: List<GoogleTransactionProductType>
      get() = listOf(ONE_TIME_PRODUCT, SUBSCRIPTION)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleTransactionProductType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and falls back to UNKNOWN__, so "SUBSCRIPTION" yields SUBSCRIPTION
     * and "subscription" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleTransactionProductType =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
