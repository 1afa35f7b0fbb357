/*
 * Converts raw strings to one of three column constants, with UNKNOWN__ as the catch-all. The
 * companion holds the type value, set once during init, along with the known-entry lists and the
 * lookup. No call order is required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns(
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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    public val knownEntries:
        List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns>
        get() = listOf(CFGScaleApplied, influence, weightApplied)

    @Deprecated("Use knownEntries instead")
    public fun knownValues():
        Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns>
        = knownEntries.toTypedArray()

    /**
     * Searches entries, which includes UNKNOWN__, in declaration order. The input "UNKNOWN__"
     * therefore matches UNKNOWN__ directly rather than through the elvis fallback.
     */
    public fun
        safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns
        = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
