/*
 * Gives each column name of the team_plan_history update input its own enum constant, whose
 * rawValue is the exact GraphQL name, with UNKNOWN__ as the fallback for names this build does not
 * list. The companion exposes the schema type descriptor and the known constants. safeValueOf
 * compares rawValue exactly and case-sensitively, so "planCost" yields planCost while "PlanCost"
 * yields UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Team_plan_history_update_column
/**
 * The private constructor means the listed constants are the only instances; each rawValue equals
 * its constant's name.
 */
private constructor(
  val rawValue: String,
) {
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

    /**
     * Holds the 14 known names but not UNKNOWN__, which is not a schema value.
     */
    val type = EnumType("team_plan_history_update_column", listOf("datePurchased", "eventType", "id", "paymentPlatformSubscriptionDetails", "paymentPlatformSubscriptionId", "plan", "planCost", "planPastDueStartDate", "planSubscriptionSource", "planTax", "purchasingUser", "seatQuantity", "teamId", "transactionId"))

    /**
     * Builds a new list on each access, in declaration order, without UNKNOWN__, unlike entries.
     */
    val knownEntries: List<Team_plan_history_update_column>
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
     * Returns the same 14 constants as knownEntries, copied into an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_plan_history_update_column> = knownEntries.toTypedArray()

    /**
     * Returns the constant with the given raw value, or [UNKNOWN__] when none matches.
     */
    fun safeValueOf(rawValue: String): Team_plan_history_update_column =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
