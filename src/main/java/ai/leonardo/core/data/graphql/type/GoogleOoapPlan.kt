/*
 * Lists the plan tiers as enum constants keyed by rawValue and keeps UNKNOWN__ for unrecognised
 * input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class GoogleOoapPlan(val rawValue: String) {
  BASIC("BASIC"),
  PRO("PRO"),
  STANDARD("STANDARD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf("BASIC", "PRO", "STANDARD")
    }

    /**
     * Declares the three known values in the same order as knownEntries.
     */
    val type: EnumType = EnumType("GoogleOoapPlan", listOf("BASIC", "PRO", "STANDARD"))

    val knownEntries: List<GoogleOoapPlan>
      get() = listOf(BASIC, PRO, STANDARD)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<GoogleOoapPlan> = knownEntries.toTypedArray()

    /**
     * The match is exact, so "PRO" maps to PRO and "Pro" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GoogleOoapPlan =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
