/*
 * Turns a Users_insert_input into GraphQL JSON variables by checking its fields in a fixed order
 * and writing a name/value pair only for fields wrapped in Optional.Present, so an Absent field
 * leaves no key at all. Relationship fields are handed to their own array-relation insert input
 * adapters through present, nullable and obj wrappers. The remaining columns go through present
 * with Adapters.i or Adapters.f. No object braces are written here, so a caller must open the
 * enclosing object first; Users_obj_rel_insert_input_InputAdapter does this by wrapping this
 * adapter in obj. Reading is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A stateless singleton, so the one instance can be shared by every wrapper that refers to it,
 * including the obj wrapper in Users_obj_rel_insert_input_InputAdapter.
 */
public object Users_insert_input_InputAdapter : Adapter<Users_insert_input> {
    /**
     * Each block has the same two steps: write the key, then let a present wrapper unwrap the
     * Optional and serialize the payload. The key must come first because JsonWriter expects a
     * name before each value inside an object. Keys come out in the order of the blocks below. For
     * example, an input whose only Present fields are api_keys = Present(null) and username =
     * Present(x) produces exactly two pairs, api_keys then username, and nothing for any other
     * field.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Users_insert_input,
    ) {
        // The is Present check, not a null check, decides whether the key appears. Present(null)
        // still writes api_keys, while Absent skips it, which keeps an explicit null apart from an
        // omitted field.
        if (value.api_keys is Present) {
            writer.name("api_keys")
            // In present(nullable(obj(...))), present unwraps the Optional, nullable lets a null
            // payload through, and obj hands the nested value to the array-relation insert
            // adapter.
            Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.api_keys)
        }
        if (value.aws_marketplace_subscriptions is Present) {
            writer.name("aws_marketplace_subscriptions")
            Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.aws_marketplace_subscriptions)
        }
        // Unlike the relation fields, blocked goes straight to present(Adapters.i) with no
        // nullable layer, so how its payload is written rests entirely on Adapters.i.
        if (value.blocked is Present) {
            writer.name("blocked")
            Adapters.present(Adapters.i).toJson(writer, customScalarAdapters,
                    value.blocked)
        }
        // blockedUsersByBlockingid and blocked_users share one relation adapter, and only the JSON
        // key tells the two relationships apart. Swapping the key strings would send the same
        // payload to the other relationship without any error here.
        if (value.blockedUsersByBlockingid is Present) {
            writer.name("blockedUsersByBlockingid")
            Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.blockedUsersByBlockingid)
        }
        if (value.blocked_users is Present) {
            writer.name("blocked_users")
            Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.blocked_users)
        }
        if (value.canvas_init_image_masks is Present) {
            writer.name("canvas_init_image_masks")
            Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.canvas_init_image_masks)
        }
        if (value.canvas_init_images is Present) {
            writer.name("canvas_init_images")
            Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.canvas_init_images)
        }
        if (value.canvas_temp_images is Present) {
            writer.name("canvas_temp_images")
            Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.canvas_temp_images)
        }
        if (value.collection_pending_users_share_inviter is Present) {
            writer.name("collection_pending_users_share_inviter")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collection_pending_users_share_inviter)
        }
        if (value.collection_teams_share_inviter is Present) {
            writer.name("collection_teams_share_inviter")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collection_teams_share_inviter)
        }
        if (value.collection_user_effective_permissions is Present) {
            writer.name("collection_user_effective_permissions")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collection_user_effective_permissions)
        }
        if (value.collection_users_share is Present) {
            writer.name("collection_users_share")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collection_users_share)
        }
        // collection_users_share and collection_users_share_inviter likewise reuse one adapter and
        // differ only in the key written.
        if (value.collection_users_share_inviter is Present) {
            writer.name("collection_users_share_inviter")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collection_users_share_inviter)
        }
        if (value.collections is Present) {
            writer.name("collections")
            Adapters.present(Adapters.nullable(Adapters.obj(Collection_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.collections)
        }
        // createdAt, id, lastSeen, suspensionStatus, updatedAt and username all go through
        // present(Adapters.f) without a nullable layer, so their encoding is left wholly to
        // Adapters.f.
        if (value.createdAt is Present) {
            writer.name("createdAt")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                    value.createdAt)
        }
        if (value.custom_models is Present) {
            writer.name("custom_models")
            Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.custom_models)
        }
        if (value.datasets is Present) {
            writer.name("datasets")
            Adapters.present(Adapters.nullable(Adapters.obj(Datasets_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.datasets)
        }
        if (value.follows is Present) {
            writer.name("follows")
            Adapters.present(Adapters.nullable(Adapters.obj(Follows_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.follows)
        }
        // follows and followsByFollowingid share the Follows adapter, and the key alone selects
        // the relationship.
        if (value.followsByFollowingid is Present) {
            writer.name("followsByFollowingid")
            Adapters.present(Adapters.nullable(Adapters.obj(Follows_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.followsByFollowingid)
        }
        if (value.generated_images is Present) {
            writer.name("generated_images")
            Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.generated_images)
        }
        if (value.generations is Present) {
            writer.name("generations")
            Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.generations)
        }
        if (value.gpt_prompts is Present) {
            writer.name("gpt_prompts")
            Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.gpt_prompts)
        }
        // id gets no special treatment: when it is Absent no id key is sent, exactly as for any
        // other field.
        if (value.id is Present) {
            writer.name("id")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.id)
        }
        if (value.init_images is Present) {
            writer.name("init_images")
            Adapters.present(Adapters.nullable(Adapters.obj(Init_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.init_images)
        }
        if (value.invitesSent is Present) {
            writer.name("invitesSent")
            Adapters.present(Adapters.nullable(Adapters.obj(Team_invites_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.invitesSent)
        }
        if (value.lastSeen is Present) {
            writer.name("lastSeen")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                    value.lastSeen)
        }
        if (value.loras is Present) {
            writer.name("loras")
            Adapters.present(Adapters.nullable(Adapters.obj(Loras_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.loras)
        }
        if (value.model_asset_texture_generations is Present) {
            writer.name("model_asset_texture_generations")
            Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
        }
        if (value.model_asset_texture_images is Present) {
            writer.name("model_asset_texture_images")
            Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.model_asset_texture_images)
        }
        if (value.model_assets is Present) {
            writer.name("model_assets")
            Adapters.present(Adapters.nullable(Adapters.obj(Model_assets_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.model_assets)
        }
        if (value.reports is Present) {
            writer.name("reports")
            Adapters.present(Adapters.nullable(Adapters.obj(Reports_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.reports)
        }
        // reports and reportsByUserid share the Reports adapter and are told apart only by key.
        if (value.reportsByUserid is Present) {
            writer.name("reportsByUserid")
            Adapters.present(Adapters.nullable(Adapters.obj(Reports_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.reportsByUserid)
        }
        if (value.suspensionStatus is Present) {
            writer.name("suspensionStatus")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                    value.suspensionStatus)
        }
        // teamMembershipsAdded and team_memberships both use the Team_membership adapter, so the
        // key string decides which relationship receives the rows.
        if (value.teamMembershipsAdded is Present) {
            writer.name("teamMembershipsAdded")
            Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.teamMembershipsAdded)
        }
        if (value.team_memberships is Present) {
            writer.name("team_memberships")
            Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.team_memberships)
        }
        if (value.team_plan_histories is Present) {
            writer.name("team_plan_histories")
            Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.team_plan_histories)
        }
        if (value.teamsCreated is Present) {
            writer.name("teamsCreated")
            Adapters.present(Adapters.nullable(Adapters.obj(Teams_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.teamsCreated)
        }
        if (value.tos_acceptances is Present) {
            writer.name("tos_acceptances")
            Adapters.present(Adapters.nullable(Adapters.obj(User_accepted_terms_of_services_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.tos_acceptances)
        }
        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                    value.updatedAt)
        }
        if (value.updated_team_model_overrides is Present) {
            writer.name("updated_team_model_overrides")
            Adapters.present(Adapters.nullable(Adapters.obj(Team_model_overrides_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.updated_team_model_overrides)
        }
        if (value.user_details is Present) {
            writer.name("user_details")
            Adapters.present(Adapters.nullable(Adapters.obj(User_details_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_details)
        }
        if (value.user_favourite_custom_models is Present) {
            writer.name("user_favourite_custom_models")
            Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_favourite_custom_models)
        }
        if (value.user_feature_discounts is Present) {
            writer.name("user_feature_discounts")
            Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_feature_discounts)
        }
        if (value.user_liked_generated_images is Present) {
            writer.name("user_liked_generated_images")
            Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_liked_generated_images)
        }
        if (value.user_model_discounts is Present) {
            writer.name("user_model_discounts")
            Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_model_discounts)
        }
        if (value.user_pending_plan_updates is Present) {
            writer.name("user_pending_plan_updates")
            Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_pending_plan_updates)
        }
        if (value.user_states is Present) {
            writer.name("user_states")
            Adapters.present(Adapters.nullable(Adapters.obj(User_state_arr_rel_insert_input_InputAdapter)))
                .toJson(writer, customScalarAdapters, value.user_states)
        }
        // username is the last key written. Nothing loops over the fields, so a new field is sent
        // only once a block like this one is added for it.
        if (value.username is Present) {
            writer.name("username")
            Adapters.present(Adapters.f).toJson(writer, customScalarAdapters,
                    value.username)
        }
    }

    /**
     * Input types are only ever written by this adapter; reading one back has no implementation.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Users_insert_input {
      // Thrown every time, whatever the reader holds, so this adapter must never be placed where a
      // response is parsed.
      throw IllegalStateException("Input type used in output position")
    }
}
