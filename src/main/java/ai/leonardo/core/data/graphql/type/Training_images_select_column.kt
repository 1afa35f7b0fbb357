/*
 * Lists the training-image columns a query can select, with UNKNOWN__ for raw values this client
 * does not recognise. The schema EnumType and knownEntries hold only the six real columns, and
 * safeValueOf turns a raw string back into an entry.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Training_images_select_column(val rawValue: String) {
    createdAt("createdAt"),
    customModelId("customModelId"),
    id("id"),
    updatedAt("updatedAt"),
    url("url"),
    userLoraId("userLoraId"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            // The known raw values are listed here but not handed to the type.
            listOf("createdAt", "customModelId", "id", "updatedAt", "url", "userLoraId")
            type = EnumType("training_images_select_column", listOf("createdAt", "customModelId", "id", "updatedAt", "url", "userLoraId"))
        }

        /**
         * Each read builds a new list in declaration order and leaves out UNKNOWN__.
         */
        val knownEntries: List<Training_images_select_column>
            get() = listOf(
                Training_images_select_column.createdAt,
                Training_images_select_column.customModelId,
                Training_images_select_column.id,
                Training_images_select_column.updatedAt,
                Training_images_select_column.url,
                Training_images_select_column.userLoraId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Training_images_select_column> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "CreatedAt" gives UNKNOWN__, not createdAt.
         * Because UNKNOWN__ is among the entries searched, "UNKNOWN__" matches it directly.
         */
        fun safeValueOf(rawValue: String): Training_images_select_column {
            return Training_images_select_column.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
