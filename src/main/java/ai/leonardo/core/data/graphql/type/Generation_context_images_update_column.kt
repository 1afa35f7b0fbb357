/*
 * Maps the raw strings of the generation_context_images_update_column enum to Kotlin constants and
 * back. Each constant keeps its wire string in rawValue. The companion builds the schema EnumType
 * from those strings and lists the known constants. safeValueOf turns an incoming string into a
 * constant and falls back to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_context_images_update_column(
  val rawValue: String,
) {
    attributes("attributes"),
    createdAt("createdAt"),
    endGeneratedImageId("endGeneratedImageId"),
    endImageId("endImageId"),
    generationContextImageType("generationContextImageType"),
    generationId("generationId"),
    id("id"),
    initGeneratedImageId("initGeneratedImageId"),
    initImageId("initImageId"),
    initImageType("initImageType"),
    updatedAt("updatedAt"),
    /**
     * UNKNOWN__ absorbs any raw string with no match, and it appears in neither type nor
     * knownEntries.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType

        init {
            // Raw values of the known columns; the list itself is not kept.
            listOf(
                "attributes",
                "createdAt",
                "endGeneratedImageId",
                "endImageId",
                "generationContextImageType",
                "generationId",
                "id",
                "initGeneratedImageId",
                "initImageId",
                "initImageType",
                "updatedAt"
            )
            // The EnumType carries the schema enum name and its eleven raw values, without
            // UNKNOWN__, so adding a column means updating this list, knownEntries and the
            // constants together.
            type = EnumType("generation_context_images_update_column", listOf("attributes", "createdAt", "endGeneratedImageId", "endImageId", "generationContextImageType", "generationId", "id", "initGeneratedImageId", "initImageId", "initImageType", "updatedAt"))
        }

        /**
         * The getter builds a new list on every read, so changes a caller makes to it never reach
         * other callers.
         */
        val knownEntries : List<Generation_context_images_update_column>
            get() = listOf(
                attributes,
                createdAt,
                endGeneratedImageId,
                endImageId,
                generationContextImageType,
                generationId,
                id,
                initGeneratedImageId,
                initImageId,
                initImageType,
                updatedAt
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generation_context_images_update_column> = knownEntries.toTypedArray()

        /**
         * The search covers entries, which includes UNKNOWN__, and matching is exact and
         * case-sensitive: "createdAt" returns createdAt, while "createdat" or "foo" returns
         * UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String) : Generation_context_images_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
