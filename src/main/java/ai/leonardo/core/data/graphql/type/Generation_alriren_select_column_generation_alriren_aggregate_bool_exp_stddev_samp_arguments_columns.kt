/*
 * Maps three raw column names to enum constants, and sends every other string to UNKNOWN__. The
 * companion creates type once on first access and offers the known entries as a list or an array.
 * It also offers a lookup that never returns null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns(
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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    public val knownEntries:
        List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns>
        = knownEntries.toTypedArray()

    public fun
        /**
         * The lookup is linear over four entries and compares strings exactly. For example,
         * "weightApplied" gives weightApplied, and "weight" gives UNKNOWN__.
         */
        safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_stddev_samp_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
