/*
 * Maps the single declared constraint to its raw server string. UNKNOWN__ is a catch-all, so
 * unrecognised values still decode.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Model_asset_texture_generations_constraint(
    val rawValue: String
) {
    model_asset_texture_generations_pkey("model_asset_texture_generations_pkey"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Excludes UNKNOWN__, so callers see only the values the schema declares.
         */
        val knownEntries : List<Model_asset_texture_generations_constraint>
            get() = listOf(
                model_asset_texture_generations_pkey)
        val type : EnumType
        init {
            // the list of raw values is built but not kept
            listOf("model_asset_texture_generations_pkey")
            // The EnumType holds the schema name and the known raw values, without UNKNOWN__.
            type = EnumType("model_asset_texture_generations_constraint", listOf("model_asset_texture_generations_pkey"))
        }
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Model_asset_texture_generations_constraint> =
                knownEntries.toTypedArray()
        /**
         * Searches all entries, including UNKNOWN__. Any unmatched string yields UNKNOWN__ instead
         * of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String) : Model_asset_texture_generations_constraint =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
