/*
 * Maps the GraphQL enum custom_models_constraint to a Kotlin enum. Each wire string is kept in
 * rawValue, and safeValueOf turns any unrecognised string into UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** unique or primary key constraints on table "custom_models" */
enum class Custom_models_constraint(val rawValue: String) {
    /** unique or primary key constraint */
    custom_models_pkey("custom_models_pkey"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType = EnumType("custom_models_constraint", listOf("custom_models_pkey"))

        val knownEntries: List<Custom_models_constraint> get() = listOf(custom_models_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Custom_models_constraint> = knownEntries.toTypedArray()

        /**
         * Matches rawValue exactly and case-sensitively, in declaration order; an empty or
         * unlisted string such as "CUSTOM_MODELS_PKEY" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = Custom_models_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
