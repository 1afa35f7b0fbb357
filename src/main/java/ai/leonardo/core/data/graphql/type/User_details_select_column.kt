/*
 * Maps the select columns of the user_details GraphQL enum to Kotlin entries whose rawValue is the
 * exact wire string, with UNKNOWN__ as a catch-all. The companion's init builds the Apollo
 * EnumType from the known raw strings once, when the companion is first used. Code that parses
 * server strings goes through safeValueOf, which falls back to UNKNOWN__ instead of throwing as
 * valueOf would. A column added on the server therefore does not break parsing. knownEntries and
 * knownValues give every entry except UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "user_details"
 */
public enum class User_details_select_column(public val rawValue: String) {
  /**
   * column name
   */
  apiConcurrencySlots("apiConcurrencySlots"),
  /**
   * column name
   */
  apiCredit("apiCredit"),
  /**
   * column name
   */
  apiPaidTokens("apiPaidTokens"),
  /**
   * column name
   */
  apiPlan("apiPlan"),
  /**
   * column name
   */
  apiPlanElmeLinTriggerBalance("apiPlanElmeLinTriggerBalance"),
  /**
   * column name
   */
  apiPlanSubscribeDate("apiPlanSubscribeDate"),
  /**
   * column name
   */
  apiPlanSubscribeFrequency("apiPlanSubscribeFrequency"),
  /**
   * column name
   */
  apiPlanSubscriptionSource("apiPlanSubscriptionSource"),
  /**
   * column name
   */
  apiPlanTokenRenewalDate("apiPlanTokenRenewalDate"),
  /**
   * column name
   */
  apiPlanTopUpAmount("apiPlanTopUpAmount"),
  /**
   * column name
   */
  apiSubscriptionTokens("apiSubscriptionTokens"),
  /**
   * column name
   */
  auth0Email("auth0Email"),
  /**
   * column name
   */
  auth0Id("auth0Id"),
  /**
   * column name
   */
  auth0Name("auth0Name"),
  /**
   * column name
   */
  cognitoId("cognitoId"),
  /**
   * column name
   */
  cognitoProvider("cognitoProvider"),
  /**
   * column name
   */
  customApiTokenRenewalAmount("customApiTokenRenewalAmount"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  interests("interests"),
  /**
   * column name
   */
  interestsRoles("interestsRoles"),
  /**
   * column name
   */
  interestsRolesOther("interestsRolesOther"),
  /**
   * column name
   */
  isChangelogVisible("isChangelogVisible"),
  /**
   * column name
   */
  lastSeenChangelogId("lastSeenChangelogId"),
  /**
   * column name
   */
  liveCanvasTime("liveCanvasTime"),
  /**
   * column name
   */
  paddleId("paddleId"),
  /**
   * column name
   */
  paidTokens("paidTokens"),
  /**
   * column name
   */
  plan("plan"),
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
  preferredLanguage("preferredLanguage"),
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
  showNsfw("showNsfw"),
  /**
   * column name
   */
  streamTokens("streamTokens"),
  /**
   * column name
   */
  stripeId("stripeId"),
  /**
   * column name
   */
  subscriptionGptTokens("subscriptionGptTokens"),
  /**
   * column name
   */
  subscriptionModelTokens("subscriptionModelTokens"),
  /**
   * column name
   */
  subscriptionPostProcessingTokens("subscriptionPostProcessingTokens"),
  /**
   * column name
   */
  subscriptionSource("subscriptionSource"),
  /**
   * column name
   */
  subscriptionTokens("subscriptionTokens"),
  /**
   * column name
   */
  tokenRenewalDate("tokenRenewalDate"),
  /**
   * column name
   */
  userId("userId"),
  /**
   * UNKNOWN
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list and is required because the enum body goes on to declare a
   * companion object.
   */
  ;

  public companion object {
    /**
     * Declared without an initializer, so the init block below must assign it exactly once; it
     * describes this enum to Apollo under its schema name.
     */
    public val type: q_2

    /**
     * Runs once, on first access to the companion, before type, knownEntries or safeValueOf can be
     * used.
     */
    init {
      // The raw value list is built, but the type is created without it
      listOf(
        "apiConcurrencySlots",
        "apiCredit",
        "apiPaidTokens",
        "apiPlan",
        "apiPlanElmeLinTriggerBalance",
        "apiPlanSubscribeDate",
        "apiPlanSubscribeFrequency",
        "apiPlanSubscriptionSource",
        "apiPlanTokenRenewalDate",
        "apiPlanTopUpAmount",
        "apiSubscriptionTokens",
        "auth0Email",
        "auth0Id",
        "auth0Name",
        "cognitoId",
        "cognitoProvider",
        "customApiTokenRenewalAmount",
        "id",
        "interests",
        "interestsRoles",
        "interestsRolesOther",
        "isChangelogVisible",
        "lastSeenChangelogId",
        "liveCanvasTime",
        "paddleId",
        "paidTokens",
        "plan",
        "planSubscribeDate",
        "planSubscribeFrequency",
        "preferredLanguage",
        "promptTokens",
        "rolloverTokens",
        "showNsfw",
        "streamTokens",
        "stripeId",
        "subscriptionGptTokens",
        "subscriptionModelTokens",
        "subscriptionPostProcessingTokens",
        "subscriptionSource",
        "subscriptionTokens",
        "tokenRenewalDate",
        "userId",
      )
      // The raw strings passed here must stay in step with the enum entries and with knownEntries,
      // and UNKNOWN__ is left out of each. Adding or renaming a column means changing all three
      // places.
      type = q_2("user_details_select_column", listOf("apiConcurrencySlots", "apiCredit", "apiPaidTokens", "apiPlan", "apiPlanElmeLinTriggerBalance", "apiPlanSubscribeDate", "apiPlanSubscribeFrequency", "apiPlanSubscriptionSource", "apiPlanTokenRenewalDate", "apiPlanTopUpAmount", "apiSubscriptionTokens", "auth0Email", "auth0Id", "auth0Name", "cognitoId", "cognitoProvider", "customApiTokenRenewalAmount", "id", "interests", "interestsRoles", "interestsRolesOther", "isChangelogVisible", "lastSeenChangelogId", "liveCanvasTime", "paddleId", "paidTokens", "plan", "planSubscribeDate", "planSubscribeFrequency", "preferredLanguage", "promptTokens", "rolloverTokens", "showNsfw", "streamTokens", "stripeId", "subscriptionGptTokens", "subscriptionModelTokens", "subscriptionPostProcessingTokens", "subscriptionSource", "subscriptionTokens", "tokenRenewalDate", "userId"))
    }

    /**
     * All known entries, without UNKNOWN__
     */
    public val knownEntries: List<User_details_select_column>
      get() = listOf(
        apiConcurrencySlots,
        apiCredit,
        apiPaidTokens,
        apiPlan,
        apiPlanElmeLinTriggerBalance,
        apiPlanSubscribeDate,
        apiPlanSubscribeFrequency,
        apiPlanSubscriptionSource,
        apiPlanTokenRenewalDate,
        apiPlanTopUpAmount,
        apiSubscriptionTokens,
        auth0Email,
        auth0Id,
        auth0Name,
        cognitoId,
        cognitoProvider,
        customApiTokenRenewalAmount,
        id,
        interests,
        interestsRoles,
        interestsRolesOther,
        isChangelogVisible,
        lastSeenChangelogId,
        liveCanvasTime,
        paddleId,
        paidTokens,
        plan,
        planSubscribeDate,
        planSubscribeFrequency,
        preferredLanguage,
        promptTokens,
        rolloverTokens,
        showNsfw,
        streamTokens,
        stripeId,
        subscriptionGptTokens,
        subscriptionModelTokens,
        subscriptionPostProcessingTokens,
        subscriptionSource,
        subscriptionTokens,
        tokenRenewalDate,
        userId,
      )

    /**
     * Returns a new array copied from knownEntries on each call, so writing into the array does
     * not affect the enum or later calls.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<User_details_select_column> = knownEntries.toTypedArray()

    /**
     * Looks up a raw server string by exact, case-sensitive match on rawValue, scanning entries in
     * declaration order. For example, "showNsfw" yields showNsfw, while "shownsfw" or a column
     * this build does not know yields UNKNOWN__. Because UNKNOWN__ is itself an entry, the string
     * "UNKNOWN__" also maps to it.
     */
    public fun safeValueOf(rawValue: String): User_details_select_column {
      // Unlike knownEntries, entries includes UNKNOWN__, and each lookup is a linear scan over all
      // of them.
      val values = entries
      for (value in values) {
        if (value.rawValue == rawValue) return value
      }
      // Reached only when no rawValue matched, so unknown input never throws.
      return UNKNOWN__
    }
  }
}
