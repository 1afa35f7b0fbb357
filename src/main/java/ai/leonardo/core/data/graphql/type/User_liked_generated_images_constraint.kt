package ai.leonardo.core.data.graphql.type

import app.lazy.c_2
import rn.q_2

enum class User_liked_generated_images_constraint(val rawValue: String) {
    user_liked_generated_images_pkey("user_liked_generated_images_pkey"),
    /**
     * Fallback for raw values that match no known constant
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2

        init {
            listOf("user_liked_generated_images_pkey")
            type = q_2()
        }

        /**
         * Excludes UNKNOWN__, so only real constraint names appear here. safeValueOf searches
         * every entry instead, so unmatched input, and "UNKNOWN__" itself, yields UNKNOWN__ rather
         * than throwing.
         */
        val knownEntries: List<User_liked_generated_images_constraint>
            get() = listOf(user_liked_generated_images_pkey)

        @c_2
        fun knownValues(): Array<User_liked_generated_images_constraint> = knownEntries.toTypedArray()

        /**
         * returns the instance or default instance if the input does not match any of the enums
         */
        fun safeValueOf(rawValue: String): User_liked_generated_images_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
