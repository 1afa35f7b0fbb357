package ai.leonardo.core.data.graphql.type

import app.lists.f_2
import app.lazy.c_2
import rn.q_2

/**
 * Unmatched raw strings fall back to UNKNOWN__ instead of throwing.
 */
enum class Generated_images_constraint(val rawValue: String) {
    generated_images_nobgId_key("generated_images_nobgId_key"),
    generated_images_pkey("generated_images_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            f_2.L(arrayOf("generated_images_nobgId_key", "generated_images_pkey"))
            type = q_2()
        }

        /**
         * Lists every constant except UNKNOWN__, which only stands for unrecognised input.
         */
        val knownEntries: List<Generated_images_constraint>
            get() = f_2.L(arrayOf(generated_images_nobgId_key, generated_images_pkey))

        @c_2
        fun knownValues(): Array<Generated_images_constraint> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): Generated_images_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
