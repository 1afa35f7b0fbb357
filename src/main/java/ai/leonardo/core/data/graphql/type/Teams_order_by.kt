package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `teams_order_by`, as Teams_order_by_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Teams_order_by(
  val akUUID: Optional<Order_by?> = Optional.Absent,
  val billingEmail: Optional<Order_by?> = Optional.Absent,
  val collection_teams_share_aggregate: Optional<Collection_teams_share_aggregate_order_by?> = Optional.Absent,
  val collections_aggregate: Optional<Collection_aggregate_order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val creatorUser: Optional<Users_order_by?> = Optional.Absent,
  val creatorUserId: Optional<Order_by?> = Optional.Absent,
  val custom_models_aggregate: Optional<Custom_models_aggregate_order_by?> = Optional.Absent,
  val datasets_aggregate: Optional<Datasets_aggregate_order_by?> = Optional.Absent,
  val generated_images_aggregate: Optional<Generated_images_aggregate_order_by?> = Optional.Absent,
  val generations_aggregate: Optional<Generations_aggregate_order_by?> = Optional.Absent,
  val gpt_prompts_aggregate: Optional<Gpt_prompts_aggregate_order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val init_images_aggregate: Optional<Init_images_aggregate_order_by?> = Optional.Absent,
  val isDeleted: Optional<Order_by?> = Optional.Absent,
  val model_asset_texture_generations_aggregate: Optional<Model_asset_texture_generations_aggregate_order_by?> = Optional.Absent,
  val modifiedAt: Optional<Order_by?> = Optional.Absent,
  val paidTokens: Optional<Order_by?> = Optional.Absent,
  val paymentPlatformId: Optional<Order_by?> = Optional.Absent,
  val paymentPlatformSubscriptionId: Optional<Order_by?> = Optional.Absent,
  val plan: Optional<Order_by?> = Optional.Absent,
  val planCustomTokenRenewalAmount: Optional<Order_by?> = Optional.Absent,
  val planSeats: Optional<Order_by?> = Optional.Absent,
  val planSubscribeDate: Optional<Order_by?> = Optional.Absent,
  val planSubscribeFrequency: Optional<Order_by?> = Optional.Absent,
  val planSubscriptionSource: Optional<Order_by?> = Optional.Absent,
  val planTokenRenewalDate: Optional<Order_by?> = Optional.Absent,
  val promptTokens: Optional<Order_by?> = Optional.Absent,
  val rolloverTokens: Optional<Order_by?> = Optional.Absent,
  val streamTokens: Optional<Order_by?> = Optional.Absent,
  val subscriptionTokens: Optional<Order_by?> = Optional.Absent,
  val teamLogoUrl: Optional<Order_by?> = Optional.Absent,
  val teamName: Optional<Order_by?> = Optional.Absent,
  val team_invites_aggregate: Optional<Team_invites_aggregate_order_by?> = Optional.Absent,
  val team_memberships_aggregate: Optional<Team_membership_aggregate_order_by?> = Optional.Absent,
  val team_model_overrides_aggregate: Optional<Team_model_overrides_aggregate_order_by?> = Optional.Absent,
  val team_plan_histories_aggregate: Optional<Team_plan_history_aggregate_order_by?> = Optional.Absent,
  val teams_metadata_aggregate: Optional<Teams_metadata_aggregate_order_by?> = Optional.Absent,
)
