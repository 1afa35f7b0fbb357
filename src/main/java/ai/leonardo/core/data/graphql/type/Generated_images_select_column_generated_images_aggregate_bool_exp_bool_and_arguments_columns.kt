package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select Boolean columns for bool_and of table "generated_images"
 */
enum class Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  nsfw("nsfw"),
  `public`("public"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns",
      listOf(
        "nsfw", "public",
      ),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns>
      get() = entries.filter { it != UNKNOWN__ }
  }
}
