package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "generated_image_variation_unzoom"
 */
enum class Generated_image_variation_unzoom_select_column(
    val rawValue: String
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

    /**
     * safeValueOf returns this for any string it doesn't match; knownEntries leaves it out.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            // Column names; the list is built but not kept
            listOf("amount", "createdAt", "generatedImageId", "id", "status", "updatedAt", "url")
        }

        /**
         * Type for select columns of table "generated_image_variation_unzoom"
         */
        val type: q_2 = q_2("generated_image_variation_unzoom_select_column", listOf("amount", "createdAt", "generatedImageId", "id", "status", "updatedAt", "url"))

        /**
         * All values of this enumeration except UNKNOWN__
         */
        val knownEntries: List<Generated_image_variation_unzoom_select_column>
            get() = listOf(
                amount,
                createdAt,
                generatedImageId,
                id,
                status,
                updatedAt,
                url,
            )

        /**
         * Builds a new list and array on every call, so changing the result leaves later calls
         * unaffected.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_image_variation_unzoom_select_column> = knownEntries.toTypedArray()

        /**
         * Matches on rawValue, not the Kotlin name, and never throws: "foo" gives UNKNOWN__, and
         * so does "UNKNOWN__" itself.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_unzoom_select_column =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
