package ai.leonardo.core.data.graphql.type

import app.lazy.MarkerAnnotation
import rn.EnumType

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

    val type: EnumType = EnumType()

    /**
     * Listed by hand; a constant added above is absent here until added too.
     */
    val knownEntries: List<GoogleOoapSubscriptionReason>
      get() = listOf(EXISTING_NON_GOOGLE_SUBSCRIPTION, PENDING, SUPERSEDED, TRANSIENT_FAILURE)

    @MarkerAnnotation
    fun knownValues(): Array<GoogleOoapSubscriptionReason> = knownEntries.toTypedArray()

    /**
     * Scans all entries including UNKNOWN__, so "UNKNOWN__" matches directly; every other
     * unmatched string falls back to it.
     */
    fun safeValueOf(rawValue: String): GoogleOoapSubscriptionReason =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
