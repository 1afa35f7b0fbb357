/*
 * Turns raw column-name strings for three columns into enum constants, and falls back to UNKNOWN__
 * for any other string. The companion sets up type once, on first use. knownEntries and
 * knownValues return only the three real columns.
 */
package ai.leonardo.core.data.graphql.type

import app.lazy.c_2
import rn.q_2

public enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns(
  public val rawValue: String,
) {
  CFGScaleApplied("CFGScaleApplied"),

  influence("influence"),

  weightApplied("weightApplied"),

  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: q_2

    init {
      // The list of raw values is built but not handed to the type.
      listOf("CFGScaleApplied", "influence", "weightApplied")
      type = q_2()
    }

    public val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @c_2
    public fun knownValues(): Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive. "influence" gives influence, while "Influence" or ""
     * gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns =
        entries
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
