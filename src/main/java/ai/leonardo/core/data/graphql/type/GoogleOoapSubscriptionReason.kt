/*
 * Enumerates subscription reason codes, and each rawValue is the exact string that safeValueOf
 * compares against.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleOoapSubscriptionReason(val rawValue: String) {
  EXISTING_NON_GOOGLE_SUBSCRIPTION("EXISTING_NON_GOOGLE_SUBSCRIPTION"),
  PENDING("PENDING"),
  SUPERSEDED("SUPERSEDED"),
  TRANSIENT_FAILURE("TRANSIENT_FAILURE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("EXISTING_NON_GOOGLE_SUBSCRIPTION", "PENDING", "SUPERSEDED", "TRANSIENT_FAILURE")
    }

    /**
     * This EnumType holds the four known names and leaves out UNKNOWN__, matching knownEntries.
     */
    val type: EnumType = EnumType("GoogleOoapSubscriptionReason", listOf("EXISTING_NON_GOOGLE_SUBSCRIPTION", "PENDING", "SUPERSEDED", "TRANSIENT_FAILURE"))

    val knownEntries: List<GoogleOoapSubscriptionReason>
      get() = listOf(EXISTING_NON_GOOGLE_SUBSCRIPTION, PENDING, SUPERSEDED, TRANSIENT_FAILURE)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleOoapSubscriptionReason> = knownEntries.toTypedArray()

    /**
     * Walks entries in declaration order and stops at the first rawValue match, so "PENDING"
     * returns PENDING and any unlisted or differently cased string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleOoapSubscriptionReason =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
