/*
 * Maps raw strings for the bool_and arguments columns enum onto constants. The known values are
 * api, nsfw and trainTextEncoder, and any other string becomes UNKNOWN__. The type list,
 * knownEntries and the constants hold the same three values in the same order.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
    api("api"),
    nsfw("nsfw"),
    trainTextEncoder("trainTextEncoder"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "user_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns",
            listOf("api", "nsfw", "trainTextEncoder")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(api, nsfw, trainTextEncoder)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns> {
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column_user_loras_aggregate_bool_exp_bool_and_arguments_columns {
            // The search runs over entries, which include UNKNOWN__, so "nsfw" gives nsfw and
            // "rank" gives UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
