/*
 * Limits column names to the four boolean generation_alriren columns, and each constant stores
 * its exact name in rawValue. safeValueOf converts a name back to a constant, and any name outside
 * the four becomes UNKNOWN__. knownEntries and knownValues list only the four real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generation_alriren_aggregate_bool_exp_bool_and_arguments_columns" columns of table "generation_alriren"
 */
enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String
) {
  allowPreview("allowPreview"),
  loopBack("loopBack"),
  lowVRAM("lowVRAM"),
  pixelPerfect("pixelPerfect"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("allowPreview", "loopBack", "lowVRAM", "pixelPerfect")
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns", listOf("allowPreview", "loopBack", "lowVRAM", "pixelPerfect"))
    }

    val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(allowPreview, loopBack, lowVRAM, pixelPerfect)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * For example, "pixelPerfect" gives pixelPerfect, while "influence", a column only in the avg
     * subset, gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_and_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
