/*
 * Holds a fixed set of optional values, one per property, in a single immutable data class that
 * has no behavior of its own beyond what Kotlin generates for data classes. Every property is
 * declared as Optional<*> with a default of Absent, so a caller builds an instance by passing only
 * the named arguments it needs and leaves the rest at Absent. Because each type is star-projected,
 * the compiler does not check what kind of value any property wraps, and that includes _and, _or
 * and _not.
 */
package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Equality, hashCode, toString and copy are generated from all constructor properties, so two
 * instances compare equal only when every property matches. For example, copy(teamName = x)
 * replaces that one property and keeps all the others, including any still at Absent. The trailing
 * comma after the last parameter lets a new property be appended without editing the line before
 * it.
 */
data class Teams_bool_exp(
  val _and: Optional<*> = Absent,
  val _not: Optional<*> = Absent,
  val _or: Optional<*> = Absent,
  val akUUID: Optional<*> = Absent,
  val billingEmail: Optional<*> = Absent,
  val canvaTeamId: Optional<*> = Absent,
  val collection_teams_share: Optional<*> = Absent,
  val collection_teams_share_aggregate: Optional<*> = Absent,
  val collections: Optional<*> = Absent,
  val collections_aggregate: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val creatorUser: Optional<*> = Absent,
  val creatorUserId: Optional<*> = Absent,
  val custom_models: Optional<*> = Absent,
  val custom_models_aggregate: Optional<*> = Absent,
  val datasets: Optional<*> = Absent,
  val datasets_aggregate: Optional<*> = Absent,
  val generated_images: Optional<*> = Absent,
  val generated_images_aggregate: Optional<*> = Absent,
  val generations: Optional<*> = Absent,
  val generations_aggregate: Optional<*> = Absent,
  val gpt_prompts: Optional<*> = Absent,
  val gpt_prompts_aggregate: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val init_images: Optional<*> = Absent,
  val init_images_aggregate: Optional<*> = Absent,
  val isDeleted: Optional<*> = Absent,
  val model_asset_texture_generations: Optional<*> = Absent,
  val model_asset_texture_generations_aggregate: Optional<*> = Absent,
  val modifiedAt: Optional<*> = Absent,
  val paidTokens: Optional<*> = Absent,
  val paymentPlatformId: Optional<*> = Absent,
  val paymentPlatformSubscriptionId: Optional<*> = Absent,
  val plan: Optional<*> = Absent,
  val planCustomTokenRenewalAmount: Optional<*> = Absent,
  val planSeats: Optional<*> = Absent,
  val planSubscribeDate: Optional<*> = Absent,
  val planSubscribeFrequency: Optional<*> = Absent,
  val planSubscriptionSource: Optional<*> = Absent,
  val planTokenRenewalDate: Optional<*> = Absent,
  val promptTokens: Optional<*> = Absent,
  val rolloverTokens: Optional<*> = Absent,
  val streamTokens: Optional<*> = Absent,
  val subscriptionTokens: Optional<*> = Absent,
  val teamLogoUrl: Optional<*> = Absent,
  val teamName: Optional<*> = Absent,
  val team_invites: Optional<*> = Absent,
  val team_invites_aggregate: Optional<*> = Absent,
  val team_memberships: Optional<*> = Absent,
  val team_memberships_aggregate: Optional<*> = Absent,
  val team_model_overrides: Optional<*> = Absent,
  val team_model_overrides_aggregate: Optional<*> = Absent,
  val team_plan_histories: Optional<*> = Absent,
  val team_plan_histories_aggregate: Optional<*> = Absent,
  val teams_metadata: Optional<*> = Absent,
  val teams_metadata_aggregate: Optional<*> = Absent,
)
