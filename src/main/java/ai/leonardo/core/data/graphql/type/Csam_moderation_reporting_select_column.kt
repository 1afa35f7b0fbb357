/*
 * Ties each raw string of a GraphQL enum to a Kotlin constant that keeps the string in rawValue.
 * The companion holds the schema descriptor and the known constants, and safeValueOf turns an
 * incoming string back into a constant, with UNKNOWN__ as the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Csam_moderation_reporting_select_column constructor(rawValue: String) {
    createdAt("createdAt"),
    id("id"),
    initImageModerationId("initImageModerationId"),
    s3FileKey("s3FileKey"),
    s3FileStatus("s3FileStatus"),
    uploadedMediaModerationId("uploadedMediaModerationId"),
    userId("userId"),
    /**
     * Catch-all constant, left out of knownEntries and of the names passed to type, so only
     * safeValueOf hands it out.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    val rawValue: String

    init {
        this.rawValue = rawValue
    }

    companion object {
        val type: EnumType

        init {
            // The list of known raw values is built but not kept.
            listOf(
              "createdAt",
              "id",
              "initImageModerationId",
              "s3FileKey",
              "s3FileStatus",
              "uploadedMediaModerationId",
              "userId"
            )
            type = EnumType("csam_moderation_reporting_select_column", listOf("createdAt", "id", "initImageModerationId", "s3FileKey", "s3FileStatus", "uploadedMediaModerationId", "userId"))
        }

        /**
         * A new list is built on every read, holding the seven declared constants in declaration
         * order but not UNKNOWN__.
         */
        val knownEntries: List<Csam_moderation_reporting_select_column>
            get() = listOf(
              Csam_moderation_reporting_select_column.createdAt,
              Csam_moderation_reporting_select_column.id,
              Csam_moderation_reporting_select_column.initImageModerationId,
              Csam_moderation_reporting_select_column.s3FileKey,
              Csam_moderation_reporting_select_column.s3FileStatus,
              Csam_moderation_reporting_select_column.uploadedMediaModerationId,
              Csam_moderation_reporting_select_column.userId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Csam_moderation_reporting_select_column> = this.knownEntries.toTypedArray()

        /**
         * Walks all entries in order and needs an exact, case-sensitive match: "s3FileStatus"
         * gives s3FileStatus, while "S3FileStatus" or an empty string gives UNKNOWN__ rather than
         * throwing the way valueOf would.
         */
        fun safeValueOf(rawValue: String): Csam_moderation_reporting_select_column =
            entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__
    }
}
