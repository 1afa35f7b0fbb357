/*
 * Maps each column name of an api keys row to an enum constant and back through rawValue, and
 * turns any name it does not recognise into UNKNOWN__, so reading a value never throws.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Api_keys_select_column(val rawValue: String) {
    createdAt("createdAt"),
    deletedAt("deletedAt"),
    id("id"),
    isDeleted("isDeleted"),
    key("key"),
    lastUsed("lastUsed"),
    /**
     * The constants name_ and type_ carry the raw strings "name" and "type".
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
         * Searches every entry in turn, UNKNOWN__ included: "name" gives name_, and "foo" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Api_keys_select_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Api_keys_select_column> = knownEntries.toTypedArray()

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

        val type: EnumType = EnumType("api_keys_select_column", listOf("createdAt", "deletedAt", "id", "isDeleted", "key", "lastUsed", "name", "serviceType", "type", "userId", "webhookCallbackApiKey", "webhookCallbackUrl"))

        /**
         * Leaves out UNKNOWN__. The getter builds a new list on every read, so knownValues copies
         * twelve constants on each call.
         */
        val knownEntries: List<Api_keys_select_column>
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
