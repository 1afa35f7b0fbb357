/*
 * Maps each column that a GraphQL user-details update can name to the exact string used on the
 * wire, and back again. The constants hold their schema spelling in rawValue. knownEntries and
 * knownValues list every real column, while safeValueOf turns an incoming string into a constant
 * and returns UNKNOWN__ when nothing matches, so newer server values don't throw as valueOf would.
 * A column added here must also be added to knownEntries, or it will be missing from both
 * listings.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

/**
 * rawValue must match the schema spelling exactly, because safeValueOf matches on it with
 * case-sensitive string equality; every constant here uses its own name as its raw value.
 */
enum class User_details_update_column(
  val rawValue: String
) {
  apiConcurrencySlots("apiConcurrencySlots"),
  apiCredit("apiCredit"),
  apiPaidTokens("apiPaidTokens"),
  apiPlan("apiPlan"),
  apiPlanElmeLinTriggerBalance("apiPlanElmeLinTriggerBalance"),
  apiPlanSubscribeDate("apiPlanSubscribeDate"),
  apiPlanSubscribeFrequency("apiPlanSubscribeFrequency"),
  apiPlanSubscriptionSource("apiPlanSubscriptionSource"),
  apiPlanTokenRenewalDate("apiPlanTokenRenewalDate"),
  apiPlanTopUpAmount("apiPlanTopUpAmount"),
  apiSubscriptionTokens("apiSubscriptionTokens"),
  auth0Email("auth0Email"),
  auth0Id("auth0Id"),
  auth0Name("auth0Name"),
  cognitoId("cognitoId"),
  cognitoProvider("cognitoProvider"),
  customApiTokenRenewalAmount("customApiTokenRenewalAmount"),
  id("id"),
  interests("interests"),
  interestsRoles("interestsRoles"),
  interestsRolesOther("interestsRolesOther"),
  isChangelogVisible("isChangelogVisible"),
  lastSeenChangelogId("lastSeenChangelogId"),
  liveCanvasTime("liveCanvasTime"),
  paddleId("paddleId"),
  paidTokens("paidTokens"),
  plan("plan"),
  planSubscribeDate("planSubscribeDate"),
  planSubscribeFrequency("planSubscribeFrequency"),
  preferredLanguage("preferredLanguage"),
  promptTokens("promptTokens"),
  rolloverTokens("rolloverTokens"),
  showNsfw("showNsfw"),
  streamTokens("streamTokens"),
  stripeId("stripeId"),
  subscriptionGptTokens("subscriptionGptTokens"),
  subscriptionModelTokens("subscriptionModelTokens"),
  subscriptionPostProcessingTokens("subscriptionPostProcessingTokens"),
  subscriptionSource("subscriptionSource"),
  subscriptionTokens("subscriptionTokens"),
  tokenRenewalDate("tokenRenewalDate"),
  userId("userId"),
  /**
   * UNKNOWN__ is the catch-all for lookups and is deliberately left out of knownEntries. For
   * example, safeValueOf("plan") finds plan, but safeValueOf("Plan") matches nothing and yields
   * UNKNOWN__. Because the lookup scans entries, which include this constant,
   * safeValueOf("UNKNOWN__") also lands here.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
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
        "userId"
      )
    }

    /**
     * A single instance belongs to the companion and is created when the companion is first
     * initialized.
     */
    val type: q_2 = q_2("user_details_update_column", listOf("apiConcurrencySlots", "apiCredit", "apiPaidTokens", "apiPlan", "apiPlanElmeLinTriggerBalance", "apiPlanSubscribeDate", "apiPlanSubscribeFrequency", "apiPlanSubscriptionSource", "apiPlanTokenRenewalDate", "apiPlanTopUpAmount", "apiSubscriptionTokens", "auth0Email", "auth0Id", "auth0Name", "cognitoId", "cognitoProvider", "customApiTokenRenewalAmount", "id", "interests", "interestsRoles", "interestsRolesOther", "isChangelogVisible", "lastSeenChangelogId", "liveCanvasTime", "paddleId", "paidTokens", "plan", "planSubscribeDate", "planSubscribeFrequency", "preferredLanguage", "promptTokens", "rolloverTokens", "showNsfw", "streamTokens", "stripeId", "subscriptionGptTokens", "subscriptionModelTokens", "subscriptionPostProcessingTokens", "subscriptionSource", "subscriptionTokens", "tokenRenewalDate", "userId"))

    /**
     * The getter builds a new 42-element list on every access, in declaration order and without
     * UNKNOWN__, so cache the result in hot paths rather than reading the property repeatedly.
     */
    val knownEntries: List<User_details_update_column>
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
        userId
      )

    /**
     * Copies knownEntries into a fresh array on each call, so a caller that mutates the returned
     * array leaves the enum and later calls unaffected.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_details_update_column> = knownEntries.toTypedArray()

    // Raw values not known to this schema map to UNKNOWN__.
    fun safeValueOf(rawValue: String): User_details_update_column = entries
      .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
