/*
 * Converts between the raw strings of the GraphQL enum uploaded_media_moderation_update_column and
 * Kotlin constants. It offers the schema descriptor, the list of known constants and a lookup that
 * falls back to UNKNOWN__ instead of failing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Uploaded_media_moderation_update_column(val rawValue: String) {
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
         * The schema descriptor names only the twelve real columns; the UNKNOWN__ fallback is not
         * among them.
         */
        val type: EnumType =
            EnumType("uploaded_media_moderation_update_column", listOf(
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
         * Each access creates a new list in declaration order that excludes UNKNOWN__.
         */
        val knownEntries: List<Uploaded_media_moderation_update_column> get() = listOf(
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
        fun knownValues(): Array<Uploaded_media_moderation_update_column> = knownEntries.toTypedArray()

        /**
         * A linear search over entries compares rawValue exactly, so "id" maps to id and "ID" maps
         * to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Uploaded_media_moderation_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
