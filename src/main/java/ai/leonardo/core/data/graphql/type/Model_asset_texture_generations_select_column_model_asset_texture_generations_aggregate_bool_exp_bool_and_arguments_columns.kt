package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns" columns of table "model_asset_texture_generations"
 */
enum class
        /**
         * Only api is a known column here; safeValueOf maps every other raw value, including
         * differently cased "api", to UNKNOWN__.
         */
        Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns(
    public val rawValue: String,
) {
    api("api"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    // safeValueOf searches entries, which include UNKNOWN__, so lookup never throws; knownEntries
    // holds just api.
    public companion object {
        init {
            // Raw values of the known entries; the list is built but not kept.
            listOf("api")
        }

        public val type: q_2 = q_2("model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns", listOf("api"))

        /**
         * all known defined enum entries
         */
        public val knownEntries:
                List<Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(api)

        /**
         * A fresh array on every call, holding api only, so changing it affects no later result.
         */
        @Deprecated("Use knownEntries instead")
        public fun knownValues():
                Array<Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns> =
                knownEntries.toTypedArray()

        /**
         * Safely get entry by [rawValue] without throwing if enum entry is not known.
         */
        public fun safeValueOf(rawValue: String):
                Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_and_arguments_columns =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
