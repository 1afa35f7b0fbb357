/*
 * Maps the raw strings of the GraphQL enum uploaded_media_moderation_select_column to Kotlin
 * constants. Each constant keeps its exact wire spelling in rawValue, and safeValueOf turns
 * incoming text into a constant without throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Uploaded_media_moderation_select_column(val rawValue: String) {
    akUUID("akUUID"),
    checkResults("checkResults"),
    checkStatus("checkStatus"),
    checkedFrameCount("checkedFrameCount"),
    createdAt("createdAt"),
    frameCheckResults("frameCheckResults"),
    hash("hash"),
    id("id"),
    mediaType("mediaType"),
    updatedAt("updatedAt"),
    uploadUserId("uploadUserId"),
    uploadedMediaId("uploadedMediaId"),
    /**
     * An enum value that is not known in the current schema.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the twelve schema names and leaves out UNKNOWN__, which stands for values outside
         * the schema.
         */
        val type: EnumType =
            EnumType("uploaded_media_moderation_select_column", listOf(
                "akUUID",
                "checkResults",
                "checkStatus",
                "checkedFrameCount",
                "createdAt",
                "frameCheckResults",
                "hash",
                "id",
                "mediaType",
                "updatedAt",
                "uploadUserId",
                "uploadedMediaId"
            ))

        /**
         * This is a getter, so each read builds a new list of the same twelve constants, without
         * UNKNOWN__.
         */
        val knownEntries: List<Uploaded_media_moderation_select_column> get() = listOf(
            akUUID,
            checkResults,
            checkStatus,
            checkedFrameCount,
            createdAt,
            frameCheckResults,
            hash,
            id,
            mediaType,
            updatedAt,
            uploadUserId,
            uploadedMediaId
        )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Uploaded_media_moderation_select_column> = knownEntries.toTypedArray()

        /**
         * Scans all entries, UNKNOWN__ included, with a case-sensitive match: "hash" gives hash,
         * while "Hash" or any unlisted name gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Uploaded_media_moderation_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
