/*
 * Converts raw frequency strings to constants and back through rawValue, with UNKNOWN__ catching
 * anything unlisted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleOoapFrequency(val rawValue: String) {
  /**
   * Monthly Subscription frequency
   */
  MONTHLY("MONTHLY"),
  /**
   * Annual Subscription frequency
   */
  YEARLY("YEARLY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("MONTHLY", "YEARLY")
    }

    /**
     * Lists only the two known names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("GoogleOoapFrequency", listOf("MONTHLY", "YEARLY"))

    val knownEntries: List<GoogleOoapFrequency>
      get() = listOf(MONTHLY, YEARLY)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleOoapFrequency> = knownEntries.toTypedArray()

    /**
     * The match is case-sensitive over every entry, so "YEARLY" gives YEARLY but "yearly" falls
     * through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleOoapFrequency =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
