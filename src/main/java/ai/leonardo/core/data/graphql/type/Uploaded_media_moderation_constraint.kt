/*
 * Maps three constraint names to enum entries, with UNKNOWN__ standing for any other string. The
 * companion builds the q_2 descriptor once at class load. safeValueOf turns a raw string into an
 * entry, and knownEntries lists every entry except UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Values: uploaded_media_moderation_akUUID_uIdx as "uploaded_media_moderation_akUUID_uIdx"
 * uploaded_media_moderation_pkey as "uploaded_media_moderation_pkey"
 * uploaded_media_moderation_uploadedMediaId_uIdx as
 * "uploaded_media_moderation_uploadedMediaId_uIdx"
 */
enum class Uploaded_media_moderation_constraint(val rawValue: String) {
    uploaded_media_moderation_akUUID_uIdx("uploaded_media_moderation_akUUID_uIdx"),
    uploaded_media_moderation_pkey("uploaded_media_moderation_pkey"),
    uploaded_media_moderation_uploadedMediaId_uIdx("uploaded_media_moderation_uploadedMediaId_uIdx"),
    /**
     * UNKNOWN__ is left out of the q_2 descriptor and knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf(
                "uploaded_media_moderation_akUUID_uIdx",
                "uploaded_media_moderation_pkey",
                "uploaded_media_moderation_uploadedMediaId_uIdx"
            )
            type = q_2("uploaded_media_moderation_constraint", listOf("uploaded_media_moderation_akUUID_uIdx", "uploaded_media_moderation_pkey", "uploaded_media_moderation_uploadedMediaId_uIdx"))
        }

        /**
         * Scans entries for an exact, case-sensitive rawValue match:
         * "uploaded_media_moderation_pkey" returns that entry, while "pkey" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Uploaded_media_moderation_constraint =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Uploaded_media_moderation_constraint> = knownEntries.toTypedArray()

        /**
         * The getter builds a new three-element list on every access.
         */
        val knownEntries: List<Uploaded_media_moderation_constraint>
            get() = listOf(
                uploaded_media_moderation_akUUID_uIdx,
                uploaded_media_moderation_pkey,
                uploaded_media_moderation_uploadedMediaId_uIdx
            )
    }

}
