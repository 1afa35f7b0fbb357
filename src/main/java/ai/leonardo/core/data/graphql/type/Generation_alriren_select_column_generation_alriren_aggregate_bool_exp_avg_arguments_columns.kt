/*
 * Limits column names to a three-value subset of the generation_alriren columns, and each
 * constant carries its name in rawValue. safeValueOf matches that name exactly and falls back to
 * UNKNOWN__, which knownEntries and knownValues leave out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generation_alriren_aggregate_bool_exp_avg_arguments_columns" columns of table "generation_alriren"
 */
enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns(
  val rawValue: String
) {
  CFGScaleApplied("CFGScaleApplied"),
  influence("influence"),
  weightApplied("weightApplied"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("CFGScaleApplied", "influence", "weightApplied")
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns>
      get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * A column that is valid elsewhere but missing here still fails: safeValueOf("lowVRAM")
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_avg_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
