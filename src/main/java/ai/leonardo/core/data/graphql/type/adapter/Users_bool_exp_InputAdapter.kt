/*
 * Serializes a Users_bool_exp filter value into JSON for a GraphQL request and refuses to
 * deserialize one. toJson walks the fields in a fixed order. For each field holding
 * Optional.Present, it writes the key and then the value through a chain of Adapters wrappers
 * built around the adapter for the nested type. Fields that are Absent produce no key at all. The
 * _and, _or and _not fields hand back to this same object, so nested expressions serialize by
 * recursion, while each other field delegates to the input adapter of a related filter or
 * comparison type.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Users_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A Kotlin object rather than a class. It holds no fields, so its single instance can be passed to
 * Adapters.obj wherever this type nests, including inside its own toJson for _and, _or and _not,
 * without any state leaking between calls or between levels of recursion.
 */
object Users_bool_exp_InputAdapter : Adapter<Users_bool_exp> {
  /**
   * Reading this type is not supported. Any call ends in an IllegalStateException instead of
   * returning a partly built value, so any code path that treats this type as response data fails
   * at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_bool_exp {
    // The throw happens before anything is read, so no input is consumed and the reader is still
    // at the start of the value if a caller catches the exception.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only name/value pairs: the method never calls beginObject or endObject, so an object
   * must already be open on writer when it is called and must be closed by whoever called it. Each
   * block tests one Optional field, writes its key, and hands the value to a wrapper chain.
   * Example: with only _and = Present(listOf(a, b)) and username = Present(s) set, the output is
   * the key _and with an array of a and b, each written by this same adapter, followed by the key
   * username with s written by String_comparison_exp_InputAdapter, and nothing else.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_bool_exp,
  ) {
    // The is Present test separates leaving a condition out from sending it. A Present that wraps
    // null still passes, so its key is written and the null goes on to the wrapper chain. Without
    // this test, writer.name would be called for every field whether or not it was set.
    if (value._and is Present) {
      // The name goes first because the JSON writer pairs the next value it receives with the most
      // recently written name. Swapping these two calls, or returning between them, would leave
      // the object malformed.
      writer.name("_and")
      // Read the chain from the inside out: the element adapter is this same object, wrapped by
      // list, then nullable, then present, to match a field that holds an optional, possibly null
      // list of nested expressions. The chain is built afresh on each call rather than cached.
      // Recursion depth equals the nesting depth of the value passed in, so a deeply nested _and
      // tree grows the call stack by one toJson frame per level.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list, so its chain has no list layer,
    // but it still recurses into this same adapter.
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value._not)
    }
    // _or is built exactly like _and. The test looks only at Present, not at the list's size, so a
    // Present empty list still gets its key written.
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Users_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // From here on, each block delegates to another type's input adapter. customScalarAdapters is
    // passed down unchanged, so nested adapters see the same scalar mapping as the top-level call.
    if (value.api_keys is Present) {
      writer.name("api_keys")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_keys)
    }
    // Relations appear in pairs: a plain filter and an _aggregate filter, each written by its own
    // adapter. When adding a field, both the key string and the adapter passed to obj must be
    // changed together with the field being read.
    if (value.api_keys_aggregate is Present) {
      writer.name("api_keys_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_keys_aggregate)
    }
    // The key string passed to writer.name is written exactly as given. It must match the field
    // name the receiving schema expects, which is independent of the Kotlin property name, even
    // though here the two are spelled the same.
    if (value.aws_marketplace_subscriptions is Present) {
      writer.name("aws_marketplace_subscriptions")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.aws_marketplace_subscriptions)
    }
    if (value.aws_marketplace_subscriptions_aggregate is Present) {
      writer.name("aws_marketplace_subscriptions_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Aws_marketplace_subscriptions_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.aws_marketplace_subscriptions_aggregate)
    }
    // blocked goes through Boolean_comparison_exp_InputAdapter rather than a _bool_exp adapter.
    // The same comparison shape recurs for createdAt, id, lastSeen, suspensionStatus, updatedAt
    // and username further down.
    if (value.blocked is Present) {
      writer.name("blocked")
      Adapters.present(Adapters.nullable(Adapters.obj(Boolean_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.blocked)
    }
    // blockedUsersByBlockingid and blocked_users share Blocked_users_bool_exp_InputAdapter and
    // differ only in the key written. A change to the adapter in one block should be checked
    // against the other.
    if (value.blockedUsersByBlockingid is Present) {
      writer.name("blockedUsersByBlockingid")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.blockedUsersByBlockingid)
    }
    // The aggregate forms of those two keys likewise share
    // Blocked_users_aggregate_bool_exp_InputAdapter.
    if (value.blockedUsersByBlockingid_aggregate is Present) {
      writer.name("blockedUsersByBlockingid_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.blockedUsersByBlockingid_aggregate)
    }
    if (value.blocked_users is Present) {
      writer.name("blocked_users")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.blocked_users)
    }
    if (value.blocked_users_aggregate is Present) {
      writer.name("blocked_users_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Blocked_users_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.blocked_users_aggregate)
    }
    // The canvas blocks follow the same pair pattern. Each _aggregate key uses an
    // _aggregate_bool_exp adapter, and each plain key uses the matching _bool_exp adapter.
    if (value.canvas_init_image_masks is Present) {
      writer.name("canvas_init_image_masks")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_image_masks)
    }
    if (value.canvas_init_image_masks_aggregate is Present) {
      writer.name("canvas_init_image_masks_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_image_masks_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_image_masks_aggregate)
    }
    if (value.canvas_init_images is Present) {
      writer.name("canvas_init_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_images)
    }
    if (value.canvas_init_images_aggregate is Present) {
      writer.name("canvas_init_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_init_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_init_images_aggregate)
    }
    if (value.canvas_temp_images is Present) {
      writer.name("canvas_temp_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_temp_images)
    }
    if (value.canvas_temp_images_aggregate is Present) {
      writer.name("canvas_temp_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_temp_images_aggregate)
    }
    // Chains from here on are wrapped across lines only for width. Each still has the same
    // present, nullable, obj layering with false as obj's second argument, as in the blocks above.
    if (value.collection_pending_users_share_inviter is Present) {
      writer.name("collection_pending_users_share_inviter")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_pending_users_share_inviter)
    }
    if (value.collection_pending_users_share_inviter_aggregate is Present) {
      writer.name("collection_pending_users_share_inviter_aggregate")
      // The value argument sits on its own line, but it is still the field tested just above. Each
      // block must read the same property in its test and in its toJson call, or an Absent value
      // would be passed on.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_pending_users_share_inviter_aggregate)
    }
    if (value.collection_teams_share_inviter is Present) {
      writer.name("collection_teams_share_inviter")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_teams_share_inviter)
    }
    if (value.collection_teams_share_inviter_aggregate is Present) {
      writer.name("collection_teams_share_inviter_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_teams_share_inviter_aggregate)
    }
    if (value.collection_user_effective_permissions is Present) {
      writer.name("collection_user_effective_permissions")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_user_effective_permissions)
    }
    if (value.collection_user_effective_permissions_aggregate is Present) {
      writer.name("collection_user_effective_permissions_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_user_effective_permissions_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.collection_user_effective_permissions_aggregate)
    }
    // collection_users_share and collection_users_share_inviter below both use
    // Collection_users_share_bool_exp_InputAdapter, and their _aggregate keys both use
    // Collection_users_share_aggregate_bool_exp_InputAdapter.
    if (value.collection_users_share is Present) {
      writer.name("collection_users_share")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_users_share)
    }
    if (value.collection_users_share_aggregate is Present) {
      writer.name("collection_users_share_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_users_share_aggregate)
    }
    if (value.collection_users_share_inviter is Present) {
      writer.name("collection_users_share_inviter")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_users_share_inviter)
    }
    if (value.collection_users_share_inviter_aggregate is Present) {
      writer.name("collection_users_share_inviter_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collection_users_share_inviter_aggregate)
    }
    // collections is written with Collection_bool_exp_InputAdapter, and collections_aggregate with
    // Collection_aggregate_bool_exp_InputAdapter.
    if (value.collections is Present) {
      writer.name("collections")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.collections)
    }
    if (value.collections_aggregate is Present) {
      writer.name("collections_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.collections_aggregate)
    }
    // createdAt, lastSeen and updatedAt all use Timestamp_comparison_exp_InputAdapter, so each of
    // these keys carries a comparison object rather than a raw timestamp.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.datasets is Present) {
      writer.name("datasets")
      Adapters.present(Adapters.nullable(Adapters.obj(Datasets_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.datasets)
    }
    if (value.datasets_aggregate is Present) {
      writer.name("datasets_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Datasets_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.datasets_aggregate)
    }
    // follows and followsByFollowingid share Follows_bool_exp_InputAdapter, and their aggregate
    // keys share Follows_aggregate_bool_exp_InputAdapter.
    if (value.follows is Present) {
      writer.name("follows")
      Adapters.present(Adapters.nullable(Adapters.obj(Follows_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.follows)
    }
    // Keys come out in the order of these blocks, which follows a case-sensitive sort of the
    // names. For example, followsByFollowingid comes before follows_aggregate because an uppercase
    // B sorts before an underscore. JSON object members carry no order in their meaning, so this
    // order affects only the output text.
    if (value.followsByFollowingid is Present) {
      writer.name("followsByFollowingid")
      Adapters.present(Adapters.nullable(Adapters.obj(Follows_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.followsByFollowingid)
    }
    if (value.followsByFollowingid_aggregate is Present) {
      writer.name("followsByFollowingid_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Follows_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.followsByFollowingid_aggregate)
    }
    if (value.follows_aggregate is Present) {
      writer.name("follows_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Follows_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.follows_aggregate)
    }
    if (value.generated_images is Present) {
      writer.name("generated_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generated_images_aggregate is Present) {
      writer.name("generated_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    // generations and generations_aggregate follow the same pair pattern. Only Present fields add
    // a key, so a filter that sets one of them writes just that key.
    if (value.generations is Present) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    if (value.gpt_prompts_aggregate is Present) {
      writer.name("gpt_prompts_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    // id is compared through Uuid_comparison_exp_InputAdapter. Any custom scalar it needs is
    // resolved through the customScalarAdapters passed along here.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.init_images is Present) {
      writer.name("init_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.init_images)
    }
    if (value.init_images_aggregate is Present) {
      writer.name("init_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Init_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.init_images_aggregate)
    }
    // invitesSent and its aggregate use the Team_invites adapters. The key name does not share the
    // prefix of the adapter, so the pairing must be kept by hand when editing.
    if (value.invitesSent is Present) {
      writer.name("invitesSent")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_invites_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.invitesSent)
    }
    if (value.invitesSent_aggregate is Present) {
      writer.name("invitesSent_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_invites_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.invitesSent_aggregate)
    }
    if (value.lastSeen is Present) {
      writer.name("lastSeen")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.lastSeen)
    }
    if (value.loras is Present) {
      writer.name("loras")
      Adapters.present(Adapters.nullable(Adapters.obj(Loras_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.loras)
    }
    if (value.loras_aggregate is Present) {
      writer.name("loras_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Loras_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.loras_aggregate)
    }
    // The model asset blocks pair a plain _bool_exp adapter with an _aggregate_bool_exp adapter,
    // like the relations above.
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.model_asset_texture_generations_aggregate is Present) {
      writer.name("model_asset_texture_generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.model_asset_texture_generations_aggregate)
    }
    if (value.model_asset_texture_images is Present) {
      writer.name("model_asset_texture_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_images)
    }
    if (value.model_asset_texture_images_aggregate is Present) {
      writer.name("model_asset_texture_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_images_aggregate)
    }
    if (value.model_assets is Present) {
      writer.name("model_assets")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_assets_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.model_assets)
    }
    if (value.model_assets_aggregate is Present) {
      writer.name("model_assets_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_assets_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_assets_aggregate)
    }
    // reports and reportsByUserid share Reports_bool_exp_InputAdapter, and their aggregate keys
    // share Reports_aggregate_bool_exp_InputAdapter.
    if (value.reports is Present) {
      writer.name("reports")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.reports)
    }
    if (value.reportsByUserid is Present) {
      writer.name("reportsByUserid")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.reportsByUserid)
    }
    if (value.reportsByUserid_aggregate is Present) {
      writer.name("reportsByUserid_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.reportsByUserid_aggregate)
    }
    if (value.reports_aggregate is Present) {
      writer.name("reports_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.reports_aggregate)
    }
    // suspensionStatus is the only block here that uses
    // SUSPENSION_STATUS_TYPE_comparison_exp_InputAdapter. The false argument to obj is passed just
    // as in every other block.
    if (value.suspensionStatus is Present) {
      writer.name("suspensionStatus")
      Adapters.present(Adapters.nullable(Adapters.obj(SUSPENSION_STATUS_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.suspensionStatus)
    }
    // teamMembershipsAdded and team_memberships share Team_membership_bool_exp_InputAdapter, and
    // their aggregates share Team_membership_aggregate_bool_exp_InputAdapter.
    if (value.teamMembershipsAdded is Present) {
      writer.name("teamMembershipsAdded")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamMembershipsAdded)
    }
    if (value.teamMembershipsAdded_aggregate is Present) {
      writer.name("teamMembershipsAdded_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamMembershipsAdded_aggregate)
    }
    if (value.team_memberships is Present) {
      writer.name("team_memberships")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_memberships)
    }
    if (value.team_memberships_aggregate is Present) {
      writer.name("team_memberships_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_membership_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_memberships_aggregate)
    }
    if (value.team_plan_histories is Present) {
      writer.name("team_plan_histories")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_plan_histories)
    }
    if (value.team_plan_histories_aggregate is Present) {
      writer.name("team_plan_histories_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_plan_history_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.team_plan_histories_aggregate)
    }
    // teamsCreated is written with Teams_bool_exp_InputAdapter, and teamsCreated_aggregate with
    // Teams_aggregate_bool_exp_InputAdapter.
    if (value.teamsCreated is Present) {
      writer.name("teamsCreated")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.teamsCreated)
    }
    if (value.teamsCreated_aggregate is Present) {
      writer.name("teamsCreated_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.teamsCreated_aggregate)
    }
    // tos_acceptances uses the User_accepted_terms_of_services adapters. As with invitesSent, the
    // key name and adapter name differ, so they must be kept paired by hand.
    if (value.tos_acceptances is Present) {
      writer.name("tos_acceptances")
      Adapters.present(Adapters.nullable(Adapters.obj(User_accepted_terms_of_services_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.tos_acceptances)
    }
    if (value.tos_acceptances_aggregate is Present) {
      writer.name("tos_acceptances_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_accepted_terms_of_services_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.tos_acceptances_aggregate)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.updated_team_model_overrides is Present) {
      writer.name("updated_team_model_overrides")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_model_overrides_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.updated_team_model_overrides)
    }
    if (value.updated_team_model_overrides_aggregate is Present) {
      writer.name("updated_team_model_overrides_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Team_model_overrides_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.updated_team_model_overrides_aggregate)
    }
    // The user_ blocks from here to the end each pair a _bool_exp adapter with an
    // _aggregate_bool_exp adapter of the same stem.
    if (value.user_details is Present) {
      writer.name("user_details")
      Adapters.present(Adapters.nullable(Adapters.obj(User_details_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.user_details)
    }
    if (value.user_details_aggregate is Present) {
      writer.name("user_details_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_details_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_details_aggregate)
    }
    if (value.user_favourite_custom_models is Present) {
      writer.name("user_favourite_custom_models")
      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_favourite_custom_models)
    }
    if (value.user_favourite_custom_models_aggregate is Present) {
      writer.name("user_favourite_custom_models_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_favourite_custom_models_aggregate)
    }
    if (value.user_feature_discounts is Present) {
      writer.name("user_feature_discounts")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_feature_discounts)
    }
    if (value.user_feature_discounts_aggregate is Present) {
      writer.name("user_feature_discounts_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_feature_discount_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_feature_discounts_aggregate)
    }
    if (value.user_liked_generated_images is Present) {
      writer.name("user_liked_generated_images")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_liked_generated_images)
    }
    if (value.user_liked_generated_images_aggregate is Present) {
      writer.name("user_liked_generated_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_liked_generated_images_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_liked_generated_images_aggregate)
    }
    if (value.user_model_discounts is Present) {
      writer.name("user_model_discounts")
      Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_model_discounts)
    }
    if (value.user_model_discounts_aggregate is Present) {
      writer.name("user_model_discounts_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_model_discounts_aggregate)
    }
    if (value.user_pending_plan_updates is Present) {
      writer.name("user_pending_plan_updates")
      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_pending_plan_updates)
    }
    if (value.user_pending_plan_updates_aggregate is Present) {
      writer.name("user_pending_plan_updates_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_pending_plan_updates_aggregate)
    }
    if (value.user_states is Present) {
      writer.name("user_states")
      Adapters.present(Adapters.nullable(Adapters.obj(User_state_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.user_states)
    }
    if (value.user_states_aggregate is Present) {
      writer.name("user_states_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_state_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user_states_aggregate)
    }
    // username is the last field checked. After it the method returns without closing the object,
    // leaving that to the caller as noted above, and a value with every field Absent writes
    // nothing at all.
    if (value.username is Present) {
      writer.name("username")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.username)
    }
  }
}
