/*
 * Maps the schema's raw column-name strings to enum constants and back through rawValue. The
 * companion's EnumType carries the GraphQL type name and its raw value list. safeValueOf turns
 * incoming strings into constants, and knownEntries lists every constant except the UNKNOWN__
 * fallback. Adding a column means updating the constants, the EnumType list and knownEntries
 * together, or they fall out of step.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Each constant's rawValue is the exact, case-sensitive string that is sent and matched. It equals
 * the constant's name here.
 */
enum class Teams_update_column(
    val rawValue: String,
) {
    /** column name */
    akUUID("akUUID"),
    /** column name */
    billingEmail("billingEmail"),
    /** column name */
    createdAt("createdAt"),
    /** column name */
    creatorUserId("creatorUserId"),
    /** column name */
    id("id"),
    /** column name */
    isDeleted("isDeleted"),
    /** column name */
    modifiedAt("modifiedAt"),
    /** column name */
    paidTokens("paidTokens"),
    /** column name */
    paymentPlatformId("paymentPlatformId"),
    /** column name */
    paymentPlatformSubscriptionId("paymentPlatformSubscriptionId"),
    /** column name */
    plan("plan"),
    /** column name */
    planCustomTokenRenewalAmount("planCustomTokenRenewalAmount"),
    /** column name */
    planSeats("planSeats"),
    /** column name */
    planSubscribeDate("planSubscribeDate"),
    /** column name */
    planSubscribeFrequency("planSubscribeFrequency"),
    /** column name */
    planSubscriptionSource("planSubscriptionSource"),
    /** column name */
    planTokenRenewalDate("planTokenRenewalDate"),
    /** column name */
    promptTokens("promptTokens"),
    /** column name */
    rolloverTokens("rolloverTokens"),
    /** column name */
    streamTokens("streamTokens"),
    /** column name */
    subscriptionTokens("subscriptionTokens"),
    /** column name */
    teamLogoUrl("teamLogoUrl"),
    /** column name */
    teamName("teamName"),
    /**
     * Fallback for raw values that match no column. It is absent from both the EnumType list and
     * knownEntries. Any value it stands for is lost, since its rawValue is always "UNKNOWN__".
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        init {
            // The list of raw column names is built, but its result is not used.
            listOf(
                "akUUID", "billingEmail", "createdAt", "creatorUserId", "id", "isDeleted", "modifiedAt",
                "paidTokens", "paymentPlatformId", "paymentPlatformSubscriptionId", "plan",
                "planCustomTokenRenewalAmount", "planSeats", "planSubscribeDate", "planSubscribeFrequency",
                "planSubscriptionSource", "planTokenRenewalDate", "promptTokens", "rolloverTokens", "streamTokens",
                "subscriptionTokens", "teamLogoUrl", "teamName",
            )
        }

        /**
         * The list holds the 23 real column names and leaves out UNKNOWN__. Its order matches the
         * constants above.
         */
        val type = q_2("teams_update_column", listOf("akUUID", "billingEmail", "createdAt", "creatorUserId", "id", "isDeleted", "modifiedAt", "paidTokens", "paymentPlatformId", "paymentPlatformSubscriptionId", "plan", "planCustomTokenRenewalAmount", "planSeats", "planSubscribeDate", "planSubscribeFrequency", "planSubscriptionSource", "planTokenRenewalDate", "promptTokens", "rolloverTokens", "streamTokens", "subscriptionTokens", "teamLogoUrl", "teamName"))

        /**
         * The getter builds a new 23-element list on every access. Callers that read it often
         * should keep their own copy.
         */
        val knownEntries: List<Teams_update_column>
            get() = listOf(
                Teams_update_column.akUUID,
                Teams_update_column.billingEmail,
                Teams_update_column.createdAt,
                Teams_update_column.creatorUserId,
                Teams_update_column.id,
                Teams_update_column.isDeleted,
                Teams_update_column.modifiedAt,
                Teams_update_column.paidTokens,
                Teams_update_column.paymentPlatformId,
                Teams_update_column.paymentPlatformSubscriptionId,
                Teams_update_column.plan,
                Teams_update_column.planCustomTokenRenewalAmount,
                Teams_update_column.planSeats,
                Teams_update_column.planSubscribeDate,
                Teams_update_column.planSubscribeFrequency,
                Teams_update_column.planSubscriptionSource,
                Teams_update_column.planTokenRenewalDate,
                Teams_update_column.promptTokens,
                Teams_update_column.rolloverTokens,
                Teams_update_column.streamTokens,
                Teams_update_column.subscriptionTokens,
                Teams_update_column.teamLogoUrl,
                Teams_update_column.teamName,
            )

        /**
         * Linear search over all 24 entries, UNKNOWN__ included. For example, "teamName" gives
         * teamName, while "TeamName" or "foo" gives UNKNOWN__. The literal string "UNKNOWN__" also
         * maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Teams_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Converts knownEntries into a fresh array on each call, so changing the array never
         * affects the enum.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Teams_update_column> = knownEntries.toTypedArray()
    }
}
