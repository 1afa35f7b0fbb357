/*
 * Maps the server's raw constraint names to enum constants, with UNKNOWN__ as the fallback for
 * names the client does not recognise. The companion holds one EnumType, built once when the
 * companion initialises and returned by getType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "generation_presets_used"
 */
public enum class Generation_presets_used_constraint(
  public val rawValue: String,
) {
  generation_presets_used_pkey("generation_presets_used_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: q_2

    init {
      listOf("generation_presets_used_pkey")
      type = q_2("generation_presets_used_constraint", listOf("generation_presets_used_pkey"))
    }

    /**
     * This list leaves out UNKNOWN__ and is rebuilt on each read.
     */
    public val knownEntries: List<Generation_presets_used_constraint>
      get() = listOf(generation_presets_used_pkey)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Generation_presets_used_constraint> =
        knownEntries.toTypedArray()

    /**
     * This searches every entry, UNKNOWN__ included, so "UNKNOWN__" maps to itself. Any other
     * unmatched string, such as "foo", also falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generation_presets_used_constraint = entries
      .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    public fun getType(): q_2 = type
  }
}
