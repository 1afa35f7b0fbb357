/*
 * Maps the database constraint name to a Kotlin enum: the companion holds the GraphQL enum type,
 * which lists only the real constraint, and resolves raw strings to entries, with UNKNOWN__
 * catching any other value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Canvas_init_image_masks_constraint(
    val rawValue: String,
) {
    canvas_init_image_masks_pkey("canvas_init_image_masks_pkey"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: q_2

        init {
            listOf("canvas_init_image_masks_pkey")
            type = q_2("canvas_init_image_masks_constraint", listOf("canvas_init_image_masks_pkey"))
        }

        /**
         * Builds a new list on every read and leaves out UNKNOWN__, unlike entries.
         */
        val knownEntries: List<Canvas_init_image_masks_constraint>
            get() = listOf(
                canvas_init_image_masks_pkey,
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Canvas_init_image_masks_constraint> = knownEntries.toTypedArray()

        // Falls back to UNKNOWN__ for raw values this client does not know.
        fun safeValueOf(rawValue: String): Canvas_init_image_masks_constraint {
            // Searches entries, which include UNKNOWN__.
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
