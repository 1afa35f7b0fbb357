/*
 * Maps transaction status strings to FAILED, PENDING or SUCCESS and falls back to UNKNOWN__ for
 * anything else.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleTransactionStatus(val rawValue: String) {
  FAILED("FAILED"),
  PENDING("PENDING"),
  SUCCESS("SUCCESS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("FAILED", "PENDING", "SUCCESS")
    }

    val type: EnumType = EnumType("GoogleTransactionStatus", listOf("FAILED", "PENDING", "SUCCESS"))

    /**
     * Returns the three known statuses without UNKNOWN__, as a new list on each call.
     */
    val knownEntries: List<GoogleTransactionStatus>
      get() = listOf(FAILED, PENDING, SUCCESS)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleTransactionStatus> = knownEntries.toTypedArray()

    /**
     * Never throws on unmatched input, so "FAILED" returns FAILED and "REFUSED" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleTransactionStatus =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
