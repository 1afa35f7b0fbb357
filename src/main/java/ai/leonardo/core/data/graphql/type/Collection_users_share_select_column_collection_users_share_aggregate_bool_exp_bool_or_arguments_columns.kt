/*
 * Maps GraphQL's only column value for this enum, isTeamContext, to a Kotlin entry. Any other wire
 * string becomes UNKNOWN__. The companion holds the schema EnumType descriptor and turns raw
 * strings back into entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    isTeamContext("isTeamContext"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf("isTeamContext")
            // Registers the schema enum name with only the real column name, so UNKNOWN__ is never
            // advertised as a valid value.
            type = q_2("collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns", listOf("isTeamContext"))
        }

        fun knownValues(): Array<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns> {
            return Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns.knownEntries.toTypedArray()
        }

        /**
         * Rebuilt as a new list on every read and leaves out UNKNOWN__, which knownValues copies
         * into an array.
         */
        val knownEntries: List<Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(
                isTeamContext,
            )
        /**
         * Compares rawValue exactly and is case-sensitive, checking every entry in declaration
         * order. For example, "isTeamContext" gives isTeamContext, while "IsTeamContext" gives
         * UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns {
            return Collection_users_share_select_column_collection_users_share_aggregate_bool_exp_bool_or_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
