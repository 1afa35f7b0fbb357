package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the fields it filters on and the rest
 * keep that shared default.
 */
@Suppress("ClassName")
data class Team_plan_history_bool_exp(
    val _and: Optional<List<Team_plan_history_bool_exp>?> = Absent,
    val _not: Optional<Team_plan_history_bool_exp?> = Absent,
    val _or: Optional<List<Team_plan_history_bool_exp>?> = Absent,
    val datePurchased: Optional<Timestamp_comparison_exp?> = Absent,
    val eventType: Optional<TEAM_PLAN_EVENT_TYPE_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val paymentPlatformSubscriptionDetails: Optional<Jsonb_comparison_exp?> = Absent,
    val paymentPlatformSubscriptionId: Optional<String_comparison_exp?> = Absent,
    val plan: Optional<TEAM_PLAN_TYPE_comparison_exp?> = Absent,
    val planCost: Optional<Int_comparison_exp?> = Absent,
    val planPastDueStartDate: Optional<Timestamp_comparison_exp?> = Absent,
    val planSubscriptionSource: Optional<SUBSCRIPTION_SOURCE_comparison_exp?> = Absent,
    val planTax: Optional<Int_comparison_exp?> = Absent,
    val purchasedByUser: Optional<Users_bool_exp?> = Absent,
    val purchasingUser: Optional<Uuid_comparison_exp?> = Absent,
    val seatQuantity: Optional<Int_comparison_exp?> = Absent,
    val team: Optional<Teams_bool_exp?> = Absent,
    val teamId: Optional<Bigint_comparison_exp?> = Absent,
    val transactionId: Optional<String_comparison_exp?> = Absent
)
