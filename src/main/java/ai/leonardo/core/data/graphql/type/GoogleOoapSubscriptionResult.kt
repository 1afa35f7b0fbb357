/*
 * Represents subscription result codes, mapping each incoming string to a constant and any unknown
 * one to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleOoapSubscriptionResult(val rawValue: String) {
  ACTIVATED("ACTIVATED"),
  DEFERRED("DEFERRED"),
  NONE("NONE"),
  REFUNDED("REFUNDED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("ACTIVATED", "DEFERRED", "NONE", "REFUNDED")
    }

    val type: EnumType = EnumType("GoogleOoapSubscriptionResult", listOf("ACTIVATED", "DEFERRED", "NONE", "REFUNDED"))

    /**
     * Leaves out UNKNOWN__, so it holds four of the five constants.
     */
    val knownEntries: List<GoogleOoapSubscriptionResult>
      get() = listOf(ACTIVATED, DEFERRED, NONE, REFUNDED)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleOoapSubscriptionResult> = knownEntries.toTypedArray()

    /**
     * "REFUNDED" matches REFUNDED by rawValue, and an unlisted code such as "EXPIRED" returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): GoogleOoapSubscriptionResult =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
