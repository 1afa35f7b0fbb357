/*
 * Serializes a Teams_bool_exp filter into the JSON of a GraphQL request, one field at a time, and
 * refuses to read one back. Every field is an Optional, and only Present fields are written: an
 * Absent field leaves its key out entirely, while Present(null) writes an explicit JSON null. Each
 * field hands off to the adapter for its type, either a comparison adapter or another table's
 * filter adapter. The logical fields _and, _or and _not call back into this same adapter, so
 * filters can nest to any depth. Keys come out in the fixed order of the checks below.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Holds no fields, so the one instance can serve a top-level call and all of the nested recursive
 * calls made below without sharing any data between them.
 */
object Teams_bool_exp_InputAdapter : Adapter<Teams_bool_exp> {
  /**
   * Input objects only go from client to server, so any attempt to parse one from a response fails
   * at once with IllegalStateException rather than returning a partly built value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name/value pairs, not the braces around them. An obj(false) wrapper, as used
   * for every nested filter here, calls beginObject before this method and endObject after it.
   * Each writer.name call must be followed by exactly one value write, or the JsonWriter is left
   * waiting for a value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Teams_bool_exp) {
    // This Present check is what tells "leave this condition out" (Absent, no key at all) apart
    // from "send null" (Present(null)). Without it, every key would be written.
    if (value._and is Present) {
      writer.name("_and")
      // The chain reads from the outside in. present() unwraps the Optional, nullable() writes
      // null for a null list, list() writes a JSON array, and obj(false) wraps each element's
      // fields in braces. For example, Present(listOf(a, b)) gives "_and": [{a's fields}, {b's
      // fields}], an empty list gives "_and": [], and Present(null) gives "_and": null.
      Teams_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so there is no list() step. The
      // nested object goes back through this adapter, and its own Absent fields are skipped in the
      // same way.
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      // Same shape as _and: each element of the list is written as its own nested object by a
      // recursive call.
      Teams_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.akUUID is Present) {
      writer.name("akUUID")
      // Scalar columns use a comparison adapter chosen by column type: uuid here, then string,
      // timestamp, bigint, int, boolean and enum types below. Each is wrapped in the same
      // present/nullable/obj chain, so the value sent is a nested JSON object, not a bare scalar.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is Present) {
      writer.name("billingEmail")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.billingEmail)
    }
    if (value.collection_teams_share is Present) {
      writer.name("collection_teams_share")
      // Relation fields use the related table's own bool_exp adapter, so a condition on related
      // rows nests a second full filter object inside this one.
      Collection_teams_share_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_teams_share)
    }
    if (value.collection_teams_share_aggregate is Present) {
      writer.name("collection_teams_share_aggregate")
      // Each relation also has a separate _aggregate key with its own aggregate adapter. The plain
      // key and the aggregate key are independent, and both can be written in one filter.
      Collection_teams_share_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_teams_share_aggregate)
    }
    if (value.collections is Present) {
      writer.name("collections")
      Collection_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collections)
    }
    if (value.collections_aggregate is Present) {
      writer.name("collections_aggregate")
      Collection_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collections_aggregate)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorUser is Present) {
      writer.name("creatorUser")
      // creatorUser nests a whole Users filter, while creatorUserId below compares the id column
      // directly. Both can be present in the same filter.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.creatorUser)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.creatorUserId)
    }
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Custom_models_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.datasets is Present) {
      writer.name("datasets")
      Datasets_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.datasets)
    }
    if (value.datasets_aggregate is Present) {
      writer.name("datasets_aggregate")
      Datasets_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.datasets_aggregate)
    }
    if (value.generated_images is Present) {
      writer.name("generated_images")
      Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generated_images_aggregate is Present) {
      writer.name("generated_images_aggregate")
      Generated_images_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Gpt_prompts_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    if (value.gpt_prompts_aggregate is Present) {
      writer.name("gpt_prompts_aggregate")
      Gpt_prompts_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.init_images is Present) {
      writer.name("init_images")
      Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_images)
    }
    if (value.init_images_aggregate is Present) {
      writer.name("init_images_aggregate")
      Init_images_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_images_aggregate)
    }
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      // isDeleted works like every other field. Leaving it Absent applies no condition on it, so
      // deleted and non-deleted teams are not told apart unless it is set to Present.
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isDeleted)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Model_asset_texture_generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.model_asset_texture_generations_aggregate is Present) {
      writer.name("model_asset_texture_generations_aggregate")
      Model_asset_texture_generations_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.model_asset_texture_generations_aggregate)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.modifiedAt)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      // Int_comparison_exp_InputAdapter is reused for each int column below, including planSeats
      // and the token counters, just as the string and timestamp adapters are reused. Adapters are
      // chosen by column type, not by field.
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is Present) {
      writer.name("paymentPlatformId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      // The enum-typed columns plan, planSubscribeFrequency and planSubscriptionSource each have
      // their own comparison adapter instead of sharing the string one.
      TEAM_PLAN_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is Present) {
      writer.name("planSeats")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      PlanFrequency_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is Present) {
      writer.name("planTokenRenewalDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planTokenRenewalDate)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.subscriptionTokens)
    }
    if (value.teamLogoUrl is Present) {
      writer.name("teamLogoUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamLogoUrl)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamName)
    }
    if (value.team_invites is Present) {
      writer.name("team_invites")
      Team_invites_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_invites)
    }
    if (value.team_invites_aggregate is Present) {
      writer.name("team_invites_aggregate")
      Team_invites_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_invites_aggregate)
    }
    if (value.team_memberships is Present) {
      writer.name("team_memberships")
      Team_membership_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_memberships)
    }
    if (value.team_memberships_aggregate is Present) {
      writer.name("team_memberships_aggregate")
      Team_membership_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_memberships_aggregate)
    }
    if (value.team_model_overrides is Present) {
      writer.name("team_model_overrides")
      Team_model_overrides_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_model_overrides)
    }
    if (value.team_model_overrides_aggregate is Present) {
      writer.name("team_model_overrides_aggregate")
      Team_model_overrides_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_model_overrides_aggregate)
    }
    if (value.team_plan_histories is Present) {
      writer.name("team_plan_histories")
      Team_plan_history_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_plan_histories)
    }
    if (value.team_plan_histories_aggregate is Present) {
      writer.name("team_plan_histories_aggregate")
      Team_plan_history_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_plan_histories_aggregate)
    }
    if (value.teams_metadata is Present) {
      writer.name("teams_metadata")
      Teams_metadata_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teams_metadata)
    }
    if (value.teams_metadata_aggregate is Present) {
      writer.name("teams_metadata_aggregate")
      // This is the last key written. Nothing closes the object here, because the closing brace
      // comes from the obj(false) wrapper that called this method.
      Teams_metadata_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teams_metadata_aggregate)
    }
  }
}
