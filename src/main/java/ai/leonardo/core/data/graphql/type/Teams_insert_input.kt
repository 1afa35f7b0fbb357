package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `teams_insert_input`, as Teams_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Teams_insert_input(
  val akUUID: Optional<String?> = Optional.Absent,
  val billingEmail: Optional<String?> = Optional.Absent,
  val collection_teams_share: Optional<Collection_teams_share_arr_rel_insert_input?> = Optional.Absent,
  val collections: Optional<Collection_arr_rel_insert_input?> = Optional.Absent,
  val createdAt: Optional<String?> = Optional.Absent,
  val creatorUser: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val creatorUserId: Optional<String?> = Optional.Absent,
  val custom_models: Optional<Custom_models_arr_rel_insert_input?> = Optional.Absent,
  val datasets: Optional<Datasets_arr_rel_insert_input?> = Optional.Absent,
  val generated_images: Optional<Generated_images_arr_rel_insert_input?> = Optional.Absent,
  val generations: Optional<Generations_arr_rel_insert_input?> = Optional.Absent,
  val gpt_prompts: Optional<Gpt_prompts_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Double?> = Optional.Absent,
  val init_images: Optional<Init_images_arr_rel_insert_input?> = Optional.Absent,
  val isDeleted: Optional<Boolean?> = Optional.Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generations_arr_rel_insert_input?> = Optional.Absent,
  val modifiedAt: Optional<String?> = Optional.Absent,
  val paidTokens: Optional<Int?> = Optional.Absent,
  val paymentPlatformId: Optional<String?> = Optional.Absent,
  val paymentPlatformSubscriptionId: Optional<String?> = Optional.Absent,
  val plan: Optional<Any?> = Optional.Absent,
  val planCustomTokenRenewalAmount: Optional<Int?> = Optional.Absent,
  val planSeats: Optional<Int?> = Optional.Absent,
  val planSubscribeDate: Optional<String?> = Optional.Absent,
  val planSubscribeFrequency: Optional<String?> = Optional.Absent,
  val planSubscriptionSource: Optional<String?> = Optional.Absent,
  val planTokenRenewalDate: Optional<String?> = Optional.Absent,
  val promptTokens: Optional<Int?> = Optional.Absent,
  val rolloverTokens: Optional<Int?> = Optional.Absent,
  val streamTokens: Optional<Int?> = Optional.Absent,
  val subscriptionTokens: Optional<Int?> = Optional.Absent,
  val teamLogoUrl: Optional<String?> = Optional.Absent,
  val teamName: Optional<String?> = Optional.Absent,
  val team_invites: Optional<Team_invites_arr_rel_insert_input?> = Optional.Absent,
  val team_memberships: Optional<Team_membership_arr_rel_insert_input?> = Optional.Absent,
  val team_model_overrides: Optional<Team_model_overrides_arr_rel_insert_input?> = Optional.Absent,
  val team_plan_histories: Optional<Team_plan_history_arr_rel_insert_input?> = Optional.Absent,
  val teams_metadata: Optional<Teams_metadata_arr_rel_insert_input?> = Optional.Absent,
)
