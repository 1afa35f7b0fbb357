/*
 * Models an overall completion status as an enum whose rawValue matches the incoming string
 * exactly.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleOoapOverallStatus(val rawValue: String) {
  COMPLETE("COMPLETE"),
  INCOMPLETE("INCOMPLETE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("COMPLETE", "INCOMPLETE")
    }

    val type: EnumType = EnumType("GoogleOoapOverallStatus", listOf("COMPLETE", "INCOMPLETE"))

    /**
     * Leaves out UNKNOWN__ and builds a fresh list on every read.
     */
    val knownEntries: List<GoogleOoapOverallStatus>
      get() = listOf(COMPLETE, INCOMPLETE)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleOoapOverallStatus> = knownEntries.toTypedArray()

    /**
     * Returns the first entry whose rawValue equals the input, else UNKNOWN__, so "DONE" maps to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleOoapOverallStatus =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
