package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "generated_image_category"
 */
enum class Generated_image_category_select_column(
    val rawValue: String,
) {
    /** column name */
    createdAt("createdAt"),
    /** column name */
    generatedImageId("generatedImageId"),
    /** column name */
    id("id"),
    /** column name */
    imageCategoryId("imageCategoryId"),
    /** column name */
    manualCategory("manualCategory"),
    /** column name */
    trendingScore("trendingScore"),
    /**
     * Fallback returned by safeValueOf when a raw value matches no other entry, so an unrecognised
     * column name does not throw. It is left out of knownEntries and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * safeValueOf matches rawValue exactly and case-sensitively. For example, "createdAt" maps to
     * createdAt, while "createdat" yields UNKNOWN__. knownEntries builds a new list on each
     * access.
     */
    public companion object {
        /**
         * @return the [Generated_image_category_select_column] mapped to the provided
         * [rawValue] or the default value.
         */
        public fun safeValueOf(rawValue: String): Generated_image_category_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * @return a sorted list of the known values of [Generated_image_category_select_column].
         */
        public val knownEntries: List<Generated_image_category_select_column>
            get() = listOf(
                createdAt,
                generatedImageId,
                id,
                imageCategoryId,
                manualCategory,
                trendingScore,
            )

        init {
            listOf("createdAt", "generatedImageId", "id", "imageCategoryId", "manualCategory", "trendingScore")
        }

        public val type: EnumType = EnumType("generated_image_category_select_column", listOf("createdAt", "generatedImageId", "id", "imageCategoryId", "manualCategory", "trendingScore"))

        /**
         * @return a sorted array of the known values of [Generated_image_category_select_column].
         */
        @Deprecated("Use knownEntries instead") public fun knownValues(): Array<Generated_image_category_select_column> = knownEntries.toTypedArray()
    }
}
