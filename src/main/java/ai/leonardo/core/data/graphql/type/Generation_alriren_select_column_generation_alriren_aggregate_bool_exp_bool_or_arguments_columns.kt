/*
 * Holds the same four boolean generation_alriren columns as the bool_and type, but as a
 * separate enum. Values of one therefore cannot be passed where the other is expected. rawValue,
 * safeValueOf and knownEntries work in the same way, with UNKNOWN__ as the fallback that the known
 * lists omit.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generation_alriren_aggregate_bool_exp_bool_or_arguments_columns" columns of table "generation_alriren"
 */
enum class Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns(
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
      type = q_2("generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns", listOf("allowPreview", "loopBack", "lowVRAM", "pixelPerfect"))
    }

    val knownEntries: List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns>
      get() = listOf(allowPreview, loopBack, lowVRAM, pixelPerfect)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "loopback" gives UNKNOWN__ while "loopBack" gives
     * loopBack.
     */
    fun safeValueOf(rawValue: String):
        Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
