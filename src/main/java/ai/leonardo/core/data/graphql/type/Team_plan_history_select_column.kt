package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "team_plan_history"
 *
 */
enum class Team_plan_history_select_column(
  /**
   * The raw type value as sent to and parsed from the server.
   */
  val rawValue: String,
) {
  /**
   * Each rawValue equals its constant name. A new constant must also be added by hand to
   * knownEntries, which leaves out UNKNOWN__.
   */
  datePurchased("datePurchased"),
  eventType("eventType"),
  id("id"),
  paymentPlatformSubscriptionDetails("paymentPlatformSubscriptionDetails"),
  paymentPlatformSubscriptionId("paymentPlatformSubscriptionId"),
  plan("plan"),
  planCost("planCost"),
  planPastDueStartDate("planPastDueStartDate"),
  planSubscriptionSource("planSubscriptionSource"),
  planTax("planTax"),
  purchasingUser("purchasingUser"),
  seatQuantity("seatQuantity"),
  teamId("teamId"),
  transactionId("transactionId"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    init {
      listOf(
        "datePurchased",
        "eventType",
        "id",
        "paymentPlatformSubscriptionDetails",
        "paymentPlatformSubscriptionId",
        "plan",
        "planCost",
        "planPastDueStartDate",
        "planSubscriptionSource",
        "planTax",
        "purchasingUser",
        "seatQuantity",
        "teamId",
        "transactionId"
      )
    }

    val type: q_2 = q_2("team_plan_history_select_column", listOf("datePurchased", "eventType", "id", "paymentPlatformSubscriptionDetails", "paymentPlatformSubscriptionId", "plan", "planCost", "planPastDueStartDate", "planSubscriptionSource", "planTax", "purchasingUser", "seatQuantity", "teamId", "transactionId"))

    /**
     * All the enum values defined by this type (does not include the auto generated
     * UNKNOWN__ value)
     */
    val knownEntries: List<Team_plan_history_select_column>
      get() = listOf(
        datePurchased,
        eventType,
        id,
        paymentPlatformSubscriptionDetails,
        paymentPlatformSubscriptionId,
        plan,
        planCost,
        planPastDueStartDate,
        planSubscriptionSource,
        planTax,
        purchasingUser,
        seatQuantity,
        teamId,
        transactionId
      )

    /**
     * An array of all the enum values defined by this type (does not include the auto generated
     * UNKNOWN__ value)
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_plan_history_select_column> = knownEntries.toTypedArray()

    /**
     * Unlike valueOf, this never throws: any string with no matching rawValue, including an empty
     * one, maps to UNKNOWN__. Because entries includes UNKNOWN__, the raw string "UNKNOWN__" also
     * resolves to it.
     */
    fun safeValueOf(rawValue: String): Team_plan_history_select_column =
        entries.find {
          // The match is exact and case-sensitive, so "teamid" yields UNKNOWN__, not teamId.
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
