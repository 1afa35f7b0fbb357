/*
 * Lists the two boolean user_details columns, isChangelogVisible and showNsfw, that a bool_and
 * aggregate argument can name, with UNKNOWN__ as the fallback for any other raw string. The
 * companion init builds the Apollo EnumType once. safeValueOf matches rawValue exactly and returns
 * UNKNOWN__ when nothing matches, and knownEntries leaves UNKNOWN__ out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "user_details_aggregate_bool_exp_bool_and_arguments_columns" columns of table "user_details"
 */
public enum class User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns(
  public val rawValue: String,
) {
  /**
   * column name
   */
  isChangelogVisible("isChangelogVisible"),
  /**
   * column name
   */
  showNsfw("showNsfw"),
  /**
   * UNKNOWN
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: q_2

    init {
      // The raw value list is built, but the type is created without it
      listOf(
        "isChangelogVisible",
        "showNsfw",
      )
      // The raw strings here must match the enum entries and knownEntries, with UNKNOWN__ excluded
      // from each.
      type = q_2("user_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns", listOf("isChangelogVisible", "showNsfw"))
    }

    /**
     * All known entries, without UNKNOWN__
     */
    public val knownEntries: List<User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(
        isChangelogVisible,
        showNsfw,
      )

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns> =
      knownEntries.toTypedArray()

    /**
     * Scans all entries, UNKNOWN__ included, so "showNsfw" returns showNsfw while
     * "isChangelogvisible" returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): User_details_select_column_user_details_aggregate_bool_exp_bool_and_arguments_columns {
      val values = entries
      for (value in values) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
