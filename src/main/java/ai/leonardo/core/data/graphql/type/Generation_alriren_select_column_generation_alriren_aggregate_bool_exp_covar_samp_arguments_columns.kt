/*
 * Maps raw strings to one of three column constants, with UNKNOWN__ for anything unrecognised. The
 * companion holds the shared type value and the lookup helpers. Those helpers work on the list of
 * known entries or on all entries, depending on the call.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns(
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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    /**
     * The getter builds a new three-item list on every read and leaves out UNKNOWN__. So
     * knownValues gives a new array of size 3 each time.
     */
    public val knownEntries:
        List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns>
        = knownEntries.toTypedArray()

    public fun
        safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_covar_samp_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
