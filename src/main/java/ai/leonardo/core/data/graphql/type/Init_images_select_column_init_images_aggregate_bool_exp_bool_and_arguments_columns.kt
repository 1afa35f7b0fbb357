/*
 * Enumerates the two boolean init_images columns, ephemeral and hidden, that a bool_and aggregate
 * filter takes as its arguments. UNKNOWN__ serves as a fallback for values this client does not
 * know.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String
) {
  ephemeral("ephemeral"),
  hidden("hidden"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the two real columns are listed, because UNKNOWN__ exists only on the client side.
     */
    val type: q_2 = q_2("init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns", listOf("ephemeral", "hidden"))

    val knownEntries:
        List<Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(
          ephemeral,
          hidden)

    @Deprecated("Use knownEntries instead")
    fun knownValues():
        Array<Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly against every entry, so "hidden" gives hidden, and an unlisted
     * string such as "deleted" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns =
        Init_images_select_column_init_images_aggregate_bool_exp_bool_and_arguments_columns.entries.find {
      it.rawValue == rawValue
    } ?:
        UNKNOWN__
  }
}
