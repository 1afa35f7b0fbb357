/*
 * Counterpart of the bool_and column enum for bool_or arguments. It keeps isDeleted as its sole
 * real column and uses UNKNOWN__ for every unmatched string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    isDeleted("isDeleted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * "isDeleted" resolves to isDeleted, and any other text, even "UNKNOWN__" itself, resolves
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns> = knownEntries.toTypedArray()

        init {
            listOf("isDeleted")
        }

        val type: EnumType = EnumType("api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns", listOf("isDeleted"))

        /**
         * A new list is built on each access, and it holds only isDeleted.
         */
        val knownEntries: List<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(
                isDeleted,
            )
    }
}
