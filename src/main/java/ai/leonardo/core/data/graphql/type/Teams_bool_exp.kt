/*
 * Holds a fixed set of optional values, one per property, in a single immutable data class that
 * has no behavior of its own beyond what Kotlin generates for data classes. Every property is
 * declared as Optional<*> with a default of Absent, so a caller builds an instance by passing only
 * the named arguments it needs and leaves the rest at Absent. Because each type is star-projected,
 * the compiler does not check what kind of value any property wraps, and that includes _and, _or
 * and _not.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Equality, hashCode, toString and copy are generated from all constructor properties, so two
 * instances compare equal only when every property matches. For example, copy(teamName = x)
 * replaces that one property and keeps all the others, including any still at Absent. The trailing
 * comma after the last parameter lets a new property be appended without editing the line before
 * it.
 */
data class Teams_bool_exp(
  val _and: Optional<List<Teams_bool_exp>?> = Absent,
  val _not: Optional<Teams_bool_exp?> = Absent,
  val _or: Optional<List<Teams_bool_exp>?> = Absent,
  val akUUID: Optional<Uuid_comparison_exp?> = Absent,
  val billingEmail: Optional<String_comparison_exp?> = Absent,
  val canvaTeamId: Optional<*> = Absent,
  val collection_teams_share: Optional<Collection_teams_share_bool_exp?> = Absent,
  val collection_teams_share_aggregate: Optional<Collection_teams_share_aggregate_bool_exp?> = Absent,
  val collections: Optional<Collection_bool_exp?> = Absent,
  val collections_aggregate: Optional<Collection_aggregate_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val creatorUser: Optional<Users_bool_exp?> = Absent,
  val creatorUserId: Optional<Uuid_comparison_exp?> = Absent,
  val custom_models: Optional<Custom_models_bool_exp?> = Absent,
  val custom_models_aggregate: Optional<Custom_models_aggregate_bool_exp?> = Absent,
  val datasets: Optional<Datasets_bool_exp?> = Absent,
  val datasets_aggregate: Optional<Datasets_aggregate_bool_exp?> = Absent,
  val generated_images: Optional<Generated_images_bool_exp?> = Absent,
  val generated_images_aggregate: Optional<Generated_images_aggregate_bool_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val gpt_prompts: Optional<Gpt_prompts_bool_exp?> = Absent,
  val gpt_prompts_aggregate: Optional<Gpt_prompts_aggregate_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val init_images: Optional<Init_images_bool_exp?> = Absent,
  val init_images_aggregate: Optional<Init_images_aggregate_bool_exp?> = Absent,
  val isDeleted: Optional<Boolean_comparison_exp?> = Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
  val model_asset_texture_generations_aggregate: Optional<Model_asset_texture_generations_aggregate_bool_exp?> = Absent,
  val modifiedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val paidTokens: Optional<Int_comparison_exp?> = Absent,
  val paymentPlatformId: Optional<String_comparison_exp?> = Absent,
  val paymentPlatformSubscriptionId: Optional<String_comparison_exp?> = Absent,
  val plan: Optional<TEAM_PLAN_TYPE_comparison_exp?> = Absent,
  val planCustomTokenRenewalAmount: Optional<Int_comparison_exp?> = Absent,
  val planSeats: Optional<Int_comparison_exp?> = Absent,
  val planSubscribeDate: Optional<Timestamp_comparison_exp?> = Absent,
  val planSubscribeFrequency: Optional<PlanFrequency_comparison_exp?> = Absent,
  val planSubscriptionSource: Optional<SUBSCRIPTION_SOURCE_comparison_exp?> = Absent,
  val planTokenRenewalDate: Optional<Timestamp_comparison_exp?> = Absent,
  val promptTokens: Optional<Int_comparison_exp?> = Absent,
  val rolloverTokens: Optional<Int_comparison_exp?> = Absent,
  val streamTokens: Optional<Int_comparison_exp?> = Absent,
  val subscriptionTokens: Optional<Int_comparison_exp?> = Absent,
  val teamLogoUrl: Optional<String_comparison_exp?> = Absent,
  val teamName: Optional<String_comparison_exp?> = Absent,
  val team_invites: Optional<Team_invites_bool_exp?> = Absent,
  val team_invites_aggregate: Optional<Team_invites_aggregate_bool_exp?> = Absent,
  val team_memberships: Optional<Team_membership_bool_exp?> = Absent,
  val team_memberships_aggregate: Optional<Team_membership_aggregate_bool_exp?> = Absent,
  val team_model_overrides: Optional<Team_model_overrides_bool_exp?> = Absent,
  val team_model_overrides_aggregate: Optional<Team_model_overrides_aggregate_bool_exp?> = Absent,
  val team_plan_histories: Optional<Team_plan_history_bool_exp?> = Absent,
  val team_plan_histories_aggregate: Optional<Team_plan_history_aggregate_bool_exp?> = Absent,
  val teams_metadata: Optional<Teams_metadata_bool_exp?> = Absent,
  val teams_metadata_aggregate: Optional<Teams_metadata_aggregate_bool_exp?> = Absent,
)
