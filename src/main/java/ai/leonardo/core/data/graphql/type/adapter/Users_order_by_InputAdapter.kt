/*
 * Serializes a Users_order_by value into JSON object fields for a GraphQL request, and refuses to
 * read one back. toJson checks every field in a fixed order; for each field that is Present it
 * writes the key, then passes the value to an adapter chain. The seven plain column fields go
 * through Order_by_ResponseAdapter inside Adapters.nullable and Adapters.present. Every
 * *_aggregate relation goes through its own aggregate order-by input adapter, wrapped by
 * Adapters.obj and then by the same two wrappers. The object has no fields, so one instance serves
 * every call and nothing carries over between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Implements both Adapter methods, but only toJson produces output; fromJson rejects every call.
 */
public object Users_order_by_InputAdapter : Adapter<Users_order_by> {
  /**
   * Reading a Users_order_by from a response throws IllegalStateException straight away, without
   * touching the reader, so this adapter can only be used when writing request variables.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Writes name/value pairs only and never calls beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object and must close it after this returns. Keys come
   * out in the order of the checks below, which is ASCII order of the field names. Uppercase sorts
   * before underscore, so blockedUsersByBlockingid_aggregate is written before
   * blocked_users_aggregate. Example: if only createdAt and username are Present, the output holds
   * exactly two keys, createdAt then username.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_order_by,
  ) {
    // Every block follows one pattern. An Absent field is skipped, so its key is left out of the
    // JSON entirely. A Present field writes its key first and then its value. A Present that holds
    // null still enters the block and is handed to the Adapters.nullable wrapper. The key literal
    // must stay identical to the input field name the server expects, because nothing ties it to
    // the property being read.
    if (value.api_keys_aggregate is Present) {
      writer.name("api_keys_aggregate")

      // The adapter chain is built afresh on each call. Adapters.obj wraps the aggregate adapter
      // with false as its second argument, then nullable and present wrap that. The resulting
      // adapter receives the whole Optional, not its unwrapped content.
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_keys_aggregate)
    }
    if (value.aws_marketplace_subscriptions_aggregate is Present) {
      writer.name("aws_marketplace_subscriptions_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.aws_marketplace_subscriptions_aggregate)
    }
    // blocked is the first of seven plain column fields (blocked, createdAt, id, lastSeen,
    // suspensionStatus, updatedAt, username). These put Order_by_ResponseAdapter directly inside
    // the nullable wrapper, with no Adapters.obj layer, unlike the aggregate relations.
    if (value.blocked is Present) {
      writer.name("blocked")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.blocked)
    }
    // This key and blocked_users_aggregate below share
    // Blocked_users_aggregate_order_by_InputAdapter, so a change to that adapter alters the output
    // under both keys. The same sharing holds for the follows, reports, team membership and
    // collection_users_share pairs.
    if (value.blockedUsersByBlockingid_aggregate is Present) {
      writer.name("blockedUsersByBlockingid_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.blockedUsersByBlockingid_aggregate)
    }
    // Checked independently of the blockedUsersByBlockingid_aggregate block above. When both
    // fields are Present, both keys are written, each with its own value, in this order.
    if (value.blocked_users_aggregate is Present) {
      writer.name("blocked_users_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.blocked_users_aggregate)
    }
    if (value.canvas_init_image_masks_aggregate is Present) {
      writer.name("canvas_init_image_masks_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_image_masks_aggregate)
    }
    if (value.canvas_init_images_aggregate is Present) {
      writer.name("canvas_init_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_images_aggregate)
    }
    if (value.canvas_temp_images_aggregate is Present) {
      writer.name("canvas_temp_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_temp_images_aggregate)
    }
    // The key has an _inviter suffix that the adapter name lacks. The key literal and the adapter
    // are chosen separately, and neither is derived from the other, so edit each on its own.
    if (value.collection_pending_users_share_inviter_aggregate is Present) {
      writer.name("collection_pending_users_share_inviter_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_pending_users_share_inviter_aggregate)
    }
    if (value.collection_teams_share_inviter_aggregate is Present) {
      writer.name("collection_teams_share_inviter_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_teams_share_inviter_aggregate)
    }
    if (value.collection_user_effective_permissions_aggregate is Present) {
      writer.name("collection_user_effective_permissions_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_user_effective_permissions_aggregate)
    }
    if (value.collection_users_share_aggregate is Present) {
      writer.name("collection_users_share_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_users_share_aggregate)
    }
    // This is the second key written through
    // Collection_users_share_aggregate_order_by_InputAdapter, after
    // collection_users_share_aggregate. It sorts later because 'a' precedes 'i' once the shared
    // prefix ends.
    if (value.collection_users_share_inviter_aggregate is Present) {
      writer.name("collection_users_share_inviter_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_users_share_inviter_aggregate)
    }
    if (value.collections_aggregate is Present) {
      writer.name("collections_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collections_aggregate)
    }
    // createdAt is a plain column like blocked, so Order_by_ResponseAdapter writes its value
    // without an Adapters.obj layer.
    if (value.createdAt is Present) {
      writer.name("createdAt")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.datasets_aggregate is Present) {
      writer.name("datasets_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Datasets_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.datasets_aggregate)
    }
    // followsByFollowingid_aggregate and follows_aggregate both use
    // Follows_aggregate_order_by_InputAdapter. The Present checks are independent, so either key,
    // both or neither may appear.
    if (value.followsByFollowingid_aggregate is Present) {
      writer.name("followsByFollowingid_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Follows_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.followsByFollowingid_aggregate)
    }
    if (value.follows_aggregate is Present) {
      writer.name("follows_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Follows_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.follows_aggregate)
    }
    if (value.generated_images_aggregate is Present) {
      writer.name("generated_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts_aggregate is Present) {
      writer.name("gpt_prompts_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    // The property is read for writing only after the Present check succeeds, so an Absent id
    // never reaches Order_by_ResponseAdapter and leaves no key behind.
    if (value.id is Present) {
      writer.name("id")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.init_images_aggregate is Present) {
      writer.name("init_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.init_images_aggregate)
    }
    if (value.invitesSent_aggregate is Present) {
      writer.name("invitesSent_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Team_invites_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.invitesSent_aggregate)
    }
    if (value.lastSeen is Present) {
      writer.name("lastSeen")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.lastSeen)
    }
    if (value.loras_aggregate is Present) {
      writer.name("loras_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Loras_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.loras_aggregate)
    }
    if (value.model_asset_texture_generations_aggregate is Present) {
      writer.name("model_asset_texture_generations_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.model_asset_texture_generations_aggregate)
    }
    if (value.model_asset_texture_images_aggregate is Present) {
      writer.name("model_asset_texture_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.model_asset_texture_images_aggregate)
    }
    if (value.model_assets_aggregate is Present) {
      writer.name("model_assets_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Model_assets_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_assets_aggregate)
    }
    // reportsByUserid_aggregate and reports_aggregate share
    // Reports_aggregate_order_by_InputAdapter. The camel-case key comes first because 'B' precedes
    // '_' in ASCII.
    if (value.reportsByUserid_aggregate is Present) {
      writer.name("reportsByUserid_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.reportsByUserid_aggregate)
    }
    if (value.reports_aggregate is Present) {
      writer.name("reports_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.reports_aggregate)
    }
    if (value.suspensionStatus is Present) {
      writer.name("suspensionStatus")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.suspensionStatus)
    }
    // teamMembershipsAdded_aggregate and team_memberships_aggregate share
    // Team_membership_aggregate_order_by_InputAdapter. The order of teamM, team_m, team_p, then
    // teamsC follows from 'M' < '_' < 's' in ASCII.
    if (value.teamMembershipsAdded_aggregate is Present) {
      writer.name("teamMembershipsAdded_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamMembershipsAdded_aggregate)
    }
    if (value.team_memberships_aggregate is Present) {
      writer.name("team_memberships_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_memberships_aggregate)
    }
    if (value.team_plan_histories_aggregate is Present) {
      writer.name("team_plan_histories_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_plan_histories_aggregate)
    }
    if (value.teamsCreated_aggregate is Present) {
      writer.name("teamsCreated_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Teams_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamsCreated_aggregate)
    }
    if (value.tos_acceptances_aggregate is Present) {
      writer.name("tos_acceptances_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_accepted_terms_of_services_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.tos_acceptances_aggregate)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // updated_team_model_overrides_aggregate follows updatedAt because 'A' sorts before '_'. Only
    // the key's position differs, since the two fields use unrelated adapters.
    if (value.updated_team_model_overrides_aggregate is Present) {
      writer.name("updated_team_model_overrides_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(Team_model_overrides_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.updated_team_model_overrides_aggregate)
    }
    if (value.user_details_aggregate is Present) {
      writer.name("user_details_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_details_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_details_aggregate)
    }
    if (value.user_favourite_custom_models_aggregate is Present) {
      writer.name("user_favourite_custom_models_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_favourite_custom_models_aggregate)
    }
    if (value.user_feature_discounts_aggregate is Present) {
      writer.name("user_feature_discounts_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_feature_discounts_aggregate)
    }
    if (value.user_liked_generated_images_aggregate is Present) {
      writer.name("user_liked_generated_images_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_liked_generated_images_aggregate)
    }
    if (value.user_model_discounts_aggregate is Present) {
      writer.name("user_model_discounts_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_model_discounts_aggregate)
    }
    // user_pending_plan_updates_aggregate is one of several user_* relations. Each uses its own
    // aggregate order-by adapter, so these keys share no adapter with one another.
    if (value.user_pending_plan_updates_aggregate is Present) {
      writer.name("user_pending_plan_updates_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_pending_plan_updates_aggregate)
    }
    if (value.user_states_aggregate is Present) {
      writer.name("user_states_aggregate")

      Adapters.present(Adapters.nullable(Adapters.obj(User_state_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_states_aggregate)
    }
    // username is the last field checked, so when it is Present its key is the final one written.
    // The method then returns without closing the object and leaves that to the caller.
    if (value.username is Present) {
      writer.name("username")

      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.username)
    }
  }
}
