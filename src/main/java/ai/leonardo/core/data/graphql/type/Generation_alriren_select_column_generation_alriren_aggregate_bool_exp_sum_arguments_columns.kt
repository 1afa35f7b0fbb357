/*
 * Turns raw strings into one of three column constants, or into UNKNOWN__ when none matches. The
 * companion assigns type once at init and lists the known entries without UNKNOWN__. It also
 * resolves strings through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns(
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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    public val knownEntries:
        List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    /**
     * Copies knownEntries into a new array on each call. Changing that array leaves the enum and
     * later results untouched.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns>
        = knownEntries.toTypedArray()

    public fun
        safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_sum_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
