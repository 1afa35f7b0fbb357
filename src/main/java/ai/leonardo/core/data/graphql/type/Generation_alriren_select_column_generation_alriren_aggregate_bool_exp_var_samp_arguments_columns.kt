/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants and back. Any string the schema did
 * not list falls back to UNKNOWN__. The companion holds the schema type descriptor and the list of
 * known constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns(
    val rawValue: String
) {
  CFGScaleApplied("CFGScaleApplied"),
  influence("influence"),
  weightApplied("weightApplied"),
  /**
   * Sentinel for unrecognised server values; kept out of knownEntries and the type descriptor.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType

    init {
      listOf(
          "CFGScaleApplied",
          "influence",
          "weightApplied"
      )
      type = EnumType("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns", listOf("CFGScaleApplied", "influence", "weightApplied"))
    }

    /**
     * The getter builds a fresh list on each access.
     */
    val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(
          CFGScaleApplied,
          influence,
          weightApplied
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Linear search over all entries, so "influence" yields influence and "weight" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
