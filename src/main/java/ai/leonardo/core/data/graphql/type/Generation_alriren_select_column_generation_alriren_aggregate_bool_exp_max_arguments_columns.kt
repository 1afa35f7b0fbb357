/*
 * Maps raw column names to three enum constants and back through rawValue. Unmatched input becomes
 * UNKNOWN__. The companion's init assigns type once, and knownEntries excludes UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns(
  public val rawValue: String,
) {
  CFGScaleApplied("CFGScaleApplied"),

  influence("influence"),

  weightApplied("weightApplied"),

  /**
   * Stands for any value outside the three known names. Its own rawValue is its name, so it also
   * round-trips through safeValueOf.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: q_2

    init {
      // The list of raw values is built but not handed to the type.
      listOf("CFGScaleApplied", "influence", "weightApplied")
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    public val knownEntries:
        List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns>
        = knownEntries.toTypedArray()

    public fun
        safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_max_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
