/*
 * Maps the raw strings of a GraphQL generated-image constraint enum to Kotlin constants, with
 * UNKNOWN__ standing in for values not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_constraint(val rawValue: String) {
    generated_images_nobgId_key("generated_images_nobgId_key"),
    generated_images_pkey("generated_images_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf(arrayOf("generated_images_nobgId_key", "generated_images_pkey"))
            // The Apollo type descriptor names only the two real constraints and leaves out
            // UNKNOWN__.
            type = q_2("generated_images_constraint", listOf("generated_images_nobgId_key", "generated_images_pkey"))
        }

        val knownEntries: List<Generated_images_constraint>
            get() = listOf(generated_images_nobgId_key, generated_images_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_constraint> = knownEntries.toTypedArray()

        /**
         * Lookup never throws, because a raw value with no matching constant returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generated_images_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
