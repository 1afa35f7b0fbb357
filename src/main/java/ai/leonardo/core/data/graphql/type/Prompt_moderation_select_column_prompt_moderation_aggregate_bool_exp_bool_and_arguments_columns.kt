/*
 * Holds the one column, moderated, accepted as the argument of a bool_and aggregate over
 * prompt_moderation, plus UNKNOWN__ for values it does not recognise. The companion exposes the
 * Apollo EnumType with that single raw value, a list holding only moderated, and a lookup from raw
 * string to constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns" columns of table "prompt_moderation"
 */
enum class Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  moderated("moderated"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      // known raw values, built but not kept
      listOf(
        "moderated",
      )
      type = q_2("prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns", listOf("moderated"))
    }

    val knownEntries: List<Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(
        moderated,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * A string that matches no rawValue, such as "Moderated", falls back to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): Prompt_moderation_select_column_prompt_moderation_aggregate_bool_exp_bool_and_arguments_columns =
        entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
