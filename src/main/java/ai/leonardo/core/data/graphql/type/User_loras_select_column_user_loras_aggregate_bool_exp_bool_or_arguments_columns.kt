/*
 * Maps raw strings for the bool_or arguments columns enum onto constants. It holds the same three
 * values as the bool_and variant, but as a separate type, so a constant of one cannot stand in for
 * the other. Strings not listed map to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    api("api"),
    nsfw("nsfw"),
    trainTextEncoder("trainTextEncoder"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "user_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns",
            listOf("api", "nsfw", "trainTextEncoder")
        )

        // All entries except UNKNOWN__
        val knownEntries: List<User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(api, nsfw, trainTextEncoder)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns> {
            // Returns api, nsfw and trainTextEncoder in that order and never includes UNKNOWN__.
            return knownEntries.toTypedArray()
        }

        fun safeValueOf(rawValue: String): User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
