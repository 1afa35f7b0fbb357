package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "collection_users_share_aggregate_bool_exp_bool_and_arguments_columns" columns of table "collection_users_share"
 */
enum class Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  isTeamContext("isTeamContext"),
  /**
   * Fallback that safeValueOf returns for any raw string other than "isTeamContext".
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * A getter, so it is rebuilt on each read; it holds isTeamContext only, never UNKNOWN__.
     */
    val knownEntries: List<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(isTeamContext)

    /**
     * all the known enum values. This array allows to switch on the enum values
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

    val type: q_2

    init {
      // the list of known raw values is built but not kept
      listOf("isTeamContext")
      type = q_2("collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns", listOf("isTeamContext"))
    }

    /**
     * safely deserialize a raw string value to its corresponding enum member or UNKNOWN__ if the value is unknown to this version
     */
    fun safeValueOf(rawValue: String): Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_and_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
