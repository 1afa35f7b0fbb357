/*
 * Restricts the column choice to isNSFW and isPublic, which also appear in Loras_select_column,
 * and adds UNKNOWN__ for any other raw value. knownEntries and the type's value list both leave
 * out UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns(
  rawValue: String,
) {
  isNSFW("isNSFW"),
  isPublic("isPublic"),
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val knownEntries: List<Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns> get() = listOf(isNSFW, isPublic)

    @Deprecated("Use knownEntries instead") fun knownValues(): Array<Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive. For example, "isPublic" yields isPublic, while
     * "isnsfw" or "rank" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    init {
      listOf("isNSFW", "isPublic")
    }

    val type: q_2 = q_2("loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns", listOf("isNSFW", "isPublic"))
  }
}
