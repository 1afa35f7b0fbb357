package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "csam_moderation_reporting"
 */
public enum class Csam_moderation_reporting_constraint(public val rawValue: String) {
  /**
   * unique or primary key constraint
   */
  csam_moderation_reporting_pkey("csam_moderation_reporting_pkey"),

  /**
   * Fallback for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: q_2 = q_2("csam_moderation_reporting_constraint", listOf("csam_moderation_reporting_pkey"))

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    public val knownEntries: List<Csam_moderation_reporting_constraint>
      get() = listOf(csam_moderation_reporting_pkey)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Csam_moderation_reporting_constraint> = knownEntries.toTypedArray()

    /**
     * Never throws: any unmatched string, including an empty one, falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Csam_moderation_reporting_constraint = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
