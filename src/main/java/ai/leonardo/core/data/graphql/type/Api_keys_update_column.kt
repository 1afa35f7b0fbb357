/*
 * Lists the api keys columns that an update may target and converts between them and their raw
 * names. Unrecognised names become UNKNOWN__, so decoding never fails.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Api_keys_update_column(val rawValue: String) {
    createdAt("createdAt"),
    deletedAt("deletedAt"),
    id("id"),
    isDeleted("isDeleted"),
    key("key"),
    lastUsed("lastUsed"),
    /**
     * name_ and type_ stand for the raw names "name" and "type".
     */
    name_("name"),
    serviceType("serviceType"),
    type_("type"),
    userId("userId"),
    webhookCallbackApiKey("webhookCallbackApiKey"),
    webhookCallbackUrl("webhookCallbackUrl"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans all constants by rawValue: "type" gives type_, and "foo" gives UNKNOWN__, which is
         * also in entries.
         */
        fun safeValueOf(rawValue: String): Api_keys_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Api_keys_update_column> = knownEntries.toTypedArray()

        init {
            listOf(
                "createdAt",
                "deletedAt",
                "id",
                "isDeleted",
                "key",
                "lastUsed",
                "name",
                "serviceType",
                "type",
                "userId",
                "webhookCallbackApiKey",
                "webhookCallbackUrl",
            )
        }

        val type: EnumType = EnumType("api_keys_update_column", listOf("createdAt", "deletedAt", "id", "isDeleted", "key", "lastUsed", "name", "serviceType", "type", "userId", "webhookCallbackApiKey", "webhookCallbackUrl"))

        /**
         * Holds the twelve real columns without UNKNOWN__. The list is rebuilt on every read, so
         * knownValues gets a fresh copy on each call.
         */
        val knownEntries: List<Api_keys_update_column>
            get() = listOf(
                createdAt,
                deletedAt,
                id,
                isDeleted,
                key,
                lastUsed,
                name_,
                serviceType,
                type_,
                userId,
                webhookCallbackApiKey,
                webhookCallbackUrl,
            )
    }
}
