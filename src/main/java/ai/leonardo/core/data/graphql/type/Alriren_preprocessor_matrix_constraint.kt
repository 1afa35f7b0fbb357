/*
 * Maps constraint names to their raw strings, and falls back to UNKNOWN__ when a raw value matches
 * no entry.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Alriren_preprocessor_matrix_constraint(
    val rawValue: String
) {
    alriren_preprocessor_matrix_pkey("alriren_preprocessor_matrix_pkey"),
    alriren_preprocessor_model_alriren_preprocessor_Idx("alriren_preprocessor_model_alriren_preprocessor_Idx"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The enum type descriptor lists only the two real constraint names and leaves out
         * UNKNOWN__.
         */
        val type: q_2 = q_2("alriren_preprocessor_matrix_constraint", listOf("alriren_preprocessor_matrix_pkey", "alriren_preprocessor_model_alriren_preprocessor_Idx"))

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Alriren_preprocessor_matrix_constraint> = knownEntries.toTypedArray()

        /**
         * This getter builds a new list on each access and omits UNKNOWN__, so only constraints
         * the schema defines appear.
         */
        val knownEntries: List<Alriren_preprocessor_matrix_constraint>
            get() = listOf(
                alriren_preprocessor_matrix_pkey,
                alriren_preprocessor_model_alriren_preprocessor_Idx
            )

        // Falls back to UNKNOWN__ for raw values that match no entry
        fun safeValueOf(rawValue: String): Alriren_preprocessor_matrix_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
