/*
 * Maps each column of the GraphQL table "teams" to a Kotlin constant whose rawValue is the exact
 * string the schema uses. The companion object pairs these constants with three things: an Apollo
 * EnumType naming the schema type and its 23 values, a list of the known constants, and
 * safeValueOf. safeValueOf turns a raw string back into a constant and returns UNKNOWN__ instead
 * of throwing when nothing matches.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "teams"
 */
enum class Teams_select_column(val rawValue: String) {
  /**
   * column name
   */
  akUUID("akUUID"),

  /**
   * column name
   */
  billingEmail("billingEmail"),

  /**
   * column name
   */
  createdAt("createdAt"),

  /**
   * column name
   */
  creatorUserId("creatorUserId"),

  /**
   * column name
   */
  id("id"),

  /**
   * column name
   */
  isDeleted("isDeleted"),

  /**
   * column name
   */
  modifiedAt("modifiedAt"),

  /**
   * column name
   */
  paidTokens("paidTokens"),

  /**
   * column name
   */
  paymentPlatformId("paymentPlatformId"),

  /**
   * column name
   */
  paymentPlatformSubscriptionId("paymentPlatformSubscriptionId"),

  /**
   * column name
   */
  plan("plan"),

  /**
   * column name
   */
  planCustomTokenRenewalAmount("planCustomTokenRenewalAmount"),

  /**
   * column name
   */
  planSeats("planSeats"),

  /**
   * column name
   */
  planSubscribeDate("planSubscribeDate"),

  /**
   * column name
   */
  planSubscribeFrequency("planSubscribeFrequency"),

  /**
   * column name
   */
  planSubscriptionSource("planSubscriptionSource"),

  /**
   * column name
   */
  planTokenRenewalDate("planTokenRenewalDate"),

  /**
   * column name
   */
  promptTokens("promptTokens"),

  /**
   * column name
   */
  rolloverTokens("rolloverTokens"),

  /**
   * column name
   */
  streamTokens("streamTokens"),

  /**
   * column name
   */
  subscriptionTokens("subscriptionTokens"),

  /**
   * column name
   */
  teamLogoUrl("teamLogoUrl"),

  /**
   * column name
   */
  teamName("teamName"),

  /**
   * Fallback for raw values not known at compile time
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The init block runs once, when the companion is first accessed, so type is set before any
   * member here can be read.
   */
  companion object {
    val type: q_2

    init {
      listOf("akUUID", "billingEmail", "createdAt", "creatorUserId", "id", "isDeleted", "modifiedAt",
          "paidTokens", "paymentPlatformId", "paymentPlatformSubscriptionId", "plan",
          "planCustomTokenRenewalAmount", "planSeats", "planSubscribeDate", "planSubscribeFrequency",
          "planSubscriptionSource", "planTokenRenewalDate", "promptTokens", "rolloverTokens",
          "streamTokens", "subscriptionTokens", "teamLogoUrl", "teamName")
      // The schema name is the lowercase "teams_select_column", not the Kotlin class name. The
      // value list holds every constant except UNKNOWN__, so a constant added above but not here
      // would be absent from this type.
      type = q_2("teams_select_column", listOf("akUUID", "billingEmail", "createdAt", "creatorUserId", "id", "isDeleted", "modifiedAt", "paidTokens", "paymentPlatformId", "paymentPlatformSubscriptionId", "plan", "planCustomTokenRenewalAmount", "planSeats", "planSubscribeDate", "planSubscribeFrequency", "planSubscriptionSource", "planTokenRenewalDate", "promptTokens", "rolloverTokens", "streamTokens", "subscriptionTokens", "teamLogoUrl", "teamName"))
    }

    /**
     * Builds a new list in declaration order on each read and leaves out UNKNOWN__, so it holds 23
     * items against 24 in entries.
     */
    val knownEntries: List<Teams_select_column>
      get() = listOf(akUUID, billingEmail, createdAt, creatorUserId, id, isDeleted, modifiedAt,
          paidTokens, paymentPlatformId, paymentPlatformSubscriptionId, plan,
          planCustomTokenRenewalAmount, planSeats, planSubscribeDate, planSubscribeFrequency,
          planSubscriptionSource, planTokenRenewalDate, promptTokens, rolloverTokens,
          streamTokens, subscriptionTokens, teamLogoUrl, teamName)

    /**
     * Returns the same 23 constants as knownEntries, copied into an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Teams_select_column> = knownEntries.toTypedArray()

    /**
     * Does a linear, case-sensitive search over all entries: "teamName" gives teamName, while
     * "teamname" or any unlisted string gives UNKNOWN__, as does "UNKNOWN__" itself.
     */
    fun safeValueOf(rawValue: String): Teams_select_column = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
