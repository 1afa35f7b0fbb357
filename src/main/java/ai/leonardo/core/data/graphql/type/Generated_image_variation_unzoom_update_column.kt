package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Update columns of the generated image variation unzoom table.
 */
enum class Generated_image_variation_unzoom_update_column(
    /**
     * A string representation of the enum value
     */
    val rawValue: String,
) {
    /**
     * column name
     */
    amount("amount"),

    /**
     * column name
     */
    createdAt("createdAt"),

    /**
     * column name
     */
    generatedImageId("generatedImageId"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    status("status"),

    /**
     * column name
     */
    updatedAt("updatedAt"),

    /**
     * column name
     */
    url("url"),

    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * Leaves out UNKNOWN__, and the getter builds a new list on every read, so knownValues
         * returns a fresh array each call.
         */
        val knownEntries: List<Generated_image_variation_unzoom_update_column>
            get() = listOf(amount, createdAt, generatedImageId, id, status, updatedAt, url)
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_image_variation_unzoom_update_column> = knownEntries.toTypedArray()
        /**
         * Any raw value with no exact, case-sensitive match yields UNKNOWN__ rather than throwing.
         * The string "UNKNOWN__" maps to UNKNOWN__ too, since entries includes it.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_unzoom_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__;

        init {
            // Raw values of the known columns; the list itself is not kept
            listOf("amount", "createdAt", "generatedImageId", "id", "status", "updatedAt", "url")
        }

        val type: q_2 = q_2("generated_image_variation_unzoom_update_column", listOf("amount", "createdAt", "generatedImageId", "id", "status", "updatedAt", "url"))
    }
}
