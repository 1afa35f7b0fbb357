/*
 * Lists the constraint names a conflict rule can target, with UNKNOWN__ for names this client does
 * not know.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Training_images_constraint(val rawValue: String) {
    training_images_pkey("training_images_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            // The known raw values are listed here but not handed to the type.
            listOf("training_images_pkey")
            type = EnumType("training_images_constraint", listOf("training_images_pkey"))
        }

        val knownEntries: List<Training_images_constraint>
            get() = listOf(Training_images_constraint.training_images_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Training_images_constraint> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): Training_images_constraint {
            // The match is exact, so an unmatched name such as "other_pkey" gives UNKNOWN__
            // instead of throwing; the string "UNKNOWN__" also maps to UNKNOWN__.
            return Training_images_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
