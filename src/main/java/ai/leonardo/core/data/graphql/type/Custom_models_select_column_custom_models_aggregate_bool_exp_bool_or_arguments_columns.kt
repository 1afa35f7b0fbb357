package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select Boolean columns for bool_or of table "custom_models"
 */
enum class Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns(
  val rawValue: String,
) {
  api("api"),
  enhancedModeration("enhancedModeration"),
  featured("featured"),
  flagged("flagged"),
  motion("motion"),
  nsfw("nsfw"),
  official("official"),
  `public`("public"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns",
      listOf(
        "api", "enhancedModeration", "featured", "flagged", "motion", "nsfw",
        "official", "public",
      ),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
