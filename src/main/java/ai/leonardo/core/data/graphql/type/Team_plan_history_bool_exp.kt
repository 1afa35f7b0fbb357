package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller names only the fields it filters on and the rest
 * keep that shared default.
 */
@Suppress("ClassName")
data class Team_plan_history_bool_exp(
    val _and: e0_2<List<Team_plan_history_bool_exp>?> = c0_2,
    val _not: e0_2<Team_plan_history_bool_exp?> = c0_2,
    val _or: e0_2<List<Team_plan_history_bool_exp>?> = c0_2,
    val datePurchased: e0_2<Timestamp_comparison_exp?> = c0_2,
    val eventType: e0_2<TEAM_PLAN_EVENT_TYPE_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val paymentPlatformSubscriptionDetails: e0_2<Jsonb_comparison_exp?> = c0_2,
    val paymentPlatformSubscriptionId: e0_2<String_comparison_exp?> = c0_2,
    val plan: e0_2<TEAM_PLAN_TYPE_comparison_exp?> = c0_2,
    val planCost: e0_2<Int_comparison_exp?> = c0_2,
    val planPastDueStartDate: e0_2<Timestamp_comparison_exp?> = c0_2,
    val planSubscriptionSource: e0_2<SUBSCRIPTION_SOURCE_comparison_exp?> = c0_2,
    val planTax: e0_2<Int_comparison_exp?> = c0_2,
    val purchasedByUser: e0_2<Users_bool_exp?> = c0_2,
    val purchasingUser: e0_2<Uuid_comparison_exp?> = c0_2,
    val seatQuantity: e0_2<Int_comparison_exp?> = c0_2,
    val team: e0_2<Teams_bool_exp?> = c0_2,
    val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
    val transactionId: e0_2<String_comparison_exp?> = c0_2
)
