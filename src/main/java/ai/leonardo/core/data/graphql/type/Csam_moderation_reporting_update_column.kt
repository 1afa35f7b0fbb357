/*
 * Matches the raw strings of a second GraphQL enum to Kotlin constants that carry the same seven
 * column names plus a fallback. The companion exposes the schema descriptor and the known
 * constants, and safeValueOf maps an incoming string back to a constant without ever failing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Csam_moderation_reporting_update_column constructor(rawValue: String) {
    createdAt("createdAt"),
    id("id"),
    initImageModerationId("initImageModerationId"),
    s3FileKey("s3FileKey"),
    s3FileStatus("s3FileStatus"),
    uploadedMediaModerationId("uploadedMediaModerationId"),
    userId("userId"),
    /**
     * Fallback for any string the client does not know, including ones added to the schema later;
     * it is never sent as a known value.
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
            // The names given here skip UNKNOWN__, so the descriptor lists only the seven values
            // the schema defines.
            type = EnumType("csam_moderation_reporting_update_column", listOf("createdAt", "id", "initImageModerationId", "s3FileKey", "s3FileStatus", "uploadedMediaModerationId", "userId"))
        }

        val knownEntries: List<Csam_moderation_reporting_update_column>
            get() = listOf(
              Csam_moderation_reporting_update_column.createdAt,
              Csam_moderation_reporting_update_column.id,
              Csam_moderation_reporting_update_column.initImageModerationId,
              Csam_moderation_reporting_update_column.s3FileKey,
              Csam_moderation_reporting_update_column.s3FileStatus,
              Csam_moderation_reporting_update_column.uploadedMediaModerationId,
              Csam_moderation_reporting_update_column.userId
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Csam_moderation_reporting_update_column> = this.knownEntries.toTypedArray()

        /**
         * Linear, case-sensitive search over entries: "userId" returns userId, while "userid"
         * returns UNKNOWN__, so callers should check for that constant.
         */
        fun safeValueOf(rawValue: String): Csam_moderation_reporting_update_column =
            entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__
    }
}
