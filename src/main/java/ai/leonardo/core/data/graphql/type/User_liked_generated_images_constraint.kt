package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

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
            type = q_2("user_liked_generated_images_constraint", listOf("user_liked_generated_images_pkey"))
        }

        /**
         * Excludes UNKNOWN__, so only real constraint names appear here. safeValueOf searches
         * every entry instead, so unmatched input, and "UNKNOWN__" itself, yields UNKNOWN__ rather
         * than throwing.
         */
        val knownEntries: List<User_liked_generated_images_constraint>
            get() = listOf(user_liked_generated_images_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_liked_generated_images_constraint> = knownEntries.toTypedArray()

        /**
         * returns the instance or default instance if the input does not match any of the enums
         */
        fun safeValueOf(rawValue: String): User_liked_generated_images_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
