/*
 * Turns raw column-name strings for three columns into enum constants, and falls back to UNKNOWN__
 * for any other string. The companion sets up type once, on first use. knownEntries and
 * knownValues return only the three real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    public val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_corr_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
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
