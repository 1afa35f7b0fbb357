package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_style_constraint(
    val rawValue: String
) {
    /**
     * safeValueOf compares rawValue exactly, so a differently cased string yields UNKNOWN__.
     */
    generation_style_generationId_styleId_Idx("generation_style_generationId_styleId_Idx"),
    generation_style_pkey("generation_style_pkey"),
    /** Constant for unknown enum values */ UNKNOWN__("UNKNOWN__");

    /**
     * knownEntries lists constants by hand, so a new constant must be added there too.
     */
    companion object {
        val type: q_2 = q_2("generation_style_constraint", listOf("generation_style_generationId_styleId_Idx", "generation_style_pkey"))

        /** All known values, excluding [UNKNOWN__]. */
        val knownEntries: List<Generation_style_constraint>
            get() = listOf(generation_style_generationId_styleId_Idx, generation_style_pkey)

        /** Array of all known values, excluding [UNKNOWN__]. */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generation_style_constraint> = knownEntries.toTypedArray()

        /** Get an enum value from its [rawValue], or [UNKNOWN__] if none matches. */
        fun safeValueOf(rawValue: String): Generation_style_constraint =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
