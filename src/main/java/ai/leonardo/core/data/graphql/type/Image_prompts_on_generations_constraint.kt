/*
 * Maps the single key constraint of table image_prompts_on_generations to an enum with UNKNOWN__
 * as a catch-all; the companion builds the Apollo EnumType from the known raw names and turns
 * incoming strings into entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

// unique or primary key constraints on table "image_prompts_on_generations"
enum class Image_prompts_on_generations_constraint(val rawValue: String) {
    image_prompts_on_generations_pkey("image_prompts_on_generations_pkey"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: q_2

        init {
            listOf("image_prompts_on_generations_pkey")
            type = q_2("image_prompts_on_generations_constraint", listOf("image_prompts_on_generations_pkey"))
        }

        /**
         * Leaves out UNKNOWN__, so callers see only the names the type declares.
         */
        val knownEntries: List<Image_prompts_on_generations_constraint>
            get() = listOf(
                    image_prompts_on_generations_pkey
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Image_prompts_on_generations_constraint> = knownEntries.toTypedArray()

        /**
         * Compares rawValue exactly, case included; any other string yields UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): Image_prompts_on_generations_constraint {
            return entries.firstOrNull { it.rawValue == rawValue }
                    ?: UNKNOWN__
        }
    }
}
