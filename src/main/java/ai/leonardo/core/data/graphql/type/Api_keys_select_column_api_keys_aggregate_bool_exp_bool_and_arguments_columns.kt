/*
 * Column enum for a bool_and aggregate argument on api keys. isDeleted is its only known value,
 * and safeValueOf maps any other string to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
    isDeleted("isDeleted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * "isDeleted" gives isDeleted, while "id", which is valid in the wider column enum, gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()

        init {
            listOf("isDeleted")
        }

        val type: EnumType = EnumType("api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns", listOf("isDeleted"))

        /**
         * Leaves out UNKNOWN__, so knownValues returns one element.
         */
        val knownEntries: List<Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(
                isDeleted,
            )
    }
}
