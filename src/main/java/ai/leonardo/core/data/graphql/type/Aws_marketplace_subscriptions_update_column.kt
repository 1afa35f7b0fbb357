/*
 * Maps the column names of a GraphQL enum to Kotlin constants, with UNKNOWN__ as the fallback for
 * any raw string not listed. The companion's type declares only the eight known names.
 * knownEntries returns those same eight, building a new list on every access. safeValueOf is the
 * path from a raw string to a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *  update columns of table "aws_marketplace_subscriptions"
 */
enum class Aws_marketplace_subscriptions_update_column(val rawValue: String) {
    awsMpSubscriptionStatus("awsMpSubscriptionStatus"),
    awsMpSubscriptionType("awsMpSubscriptionType"),
    createdAt("createdAt"),
    customerAwsAccountId("customerAwsAccountId"),
    customerIdentifier("customerIdentifier"),
    id("id"),
    updatedAt("updatedAt"),
    userId("userId"),
    /**
     * Catch-all for unrecognised raw strings; it is left out of the companion's type and
     * knownEntries.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "aws_marketplace_subscriptions_update_column",
            listOf(
                "awsMpSubscriptionStatus",
                "awsMpSubscriptionType",
                "createdAt",
                "customerAwsAccountId",
                "customerIdentifier",
                "id",
                "updatedAt",
                "userId",
            ),
        )

        // All values except UNKNOWN__
        val knownEntries: List<Aws_marketplace_subscriptions_update_column>
            get() = listOf(
                awsMpSubscriptionStatus,
                awsMpSubscriptionType,
                createdAt,
                customerAwsAccountId,
                customerIdentifier,
                id,
                updatedAt,
                userId,
            )

        /**
         * Scans entries in order, UNKNOWN__ included: "userId" gives userId, "foo" gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Aws_marketplace_subscriptions_update_column =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Copies knownEntries into a new array on each call.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Aws_marketplace_subscriptions_update_column> = knownEntries.toTypedArray()
    }
}
