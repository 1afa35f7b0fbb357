/*
 * Maps the five raw column strings of canvas_init_image_masks_select_column to enum constants,
 * with UNKNOWN__ catching any other string. The companion holds the schema name and raw-name list
 * in type, and resolves raw strings through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Canvas_init_image_masks_select_column constructor(val rawValue: String) {
    /** column name  */
    createdAt("createdAt"),

    /** column name  */
    id("id"),

    /** column name  */
    updatedAt("updatedAt"),

    /** column name  */
    url("url"),

    /** column name  */
    userId("userId"),

    /** Auto generated constant for unknown enum values */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf("createdAt", "id", "updatedAt", "url", "userId")
            type = q_2("canvas_init_image_masks_select_column", listOf("createdAt", "id", "updatedAt", "url", "userId"))
        }

        val knownEntries: List<Canvas_init_image_masks_select_column>
            get() = listOf(createdAt, id, updatedAt, url, userId)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Canvas_init_image_masks_select_column> = knownEntries.toTypedArray()

        /**
         * Case-sensitive linear search over all entries, UNKNOWN__ included: "url" gives url,
         * while "URL" or "title" give UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Canvas_init_image_masks_select_column {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
