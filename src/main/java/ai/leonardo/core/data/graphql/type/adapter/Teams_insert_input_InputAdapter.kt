package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Write-only adapter for Teams_insert_input. Nothing is ever read back with it.
 */
public object Teams_insert_input_InputAdapter : Adapter<Teams_insert_input> {
  /**
   * error() throws IllegalStateException with this message on every call, whatever the reader
   * holds.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_insert_input = error("Input type used in output position")

  /**
   * A field is handled only when its value is a Present. Any other value skips both d0 and the value,
   * so that key is left out of the object rather than sent empty. Keys reach the writer in the
   * fixed order of these blocks.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Teams_insert_input) {
    if (value.akUUID is Present) {
      // Each key string must match the input field name exactly. The mix of camelCase and
      // snake_case is kept as given, so renaming one changes the key sent.
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is Present) {
      writer.name("billingEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.billingEmail)
    }
    if (value.collection_teams_share is Present) {
      writer.name("collection_teams_share")
      // Array relations all share one shape: the relation's own input adapter inside ....obj(// false), then IntAdapter, then AnyAdapter. A new array relation should follow the same nesting.
      Collection_teams_share_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_teams_share)
    }
    if (value.collections is Present) {
      writer.name("collections")
      Collection_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collections)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorUser is Present) {
      writer.name("creatorUser")
      // creatorUser is the only object relation here. It is the one field passed to
      // Strings.InputObjectAdapter directly, without the AnyAdapter and IntAdapter wrappers the array
      // relations get.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.creatorUser)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.creatorUserId)
    }
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Custom_models_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.datasets is Present) {
      writer.name("datasets")
      Datasets_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.datasets)
    }
    if (value.generated_images is Present) {
      writer.name("generated_images")
      Generated_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Gpt_prompts_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    if (value.id is Present) {
      writer.name("id")
      // id goes through NullableDoubleAdapter, while akUUID, creatorUserId and the other string-named fields use
      // NullableStringAdapter. Putting id on NullableStringAdapter would change how its value is written.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.init_images is Present) {
      writer.name("init_images")
      Init_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_images)
    }
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isDeleted)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Model_asset_texture_generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.modifiedAt)
    }
    // paidTokens, planSeats, planCustomTokenRenewalAmount and the four other token fields all
    // share NullableIntAdapter. isDeleted alone uses NullableBooleanAdapter and plan alone uses NullableAnyAdapter.
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is Present) {
      writer.name("paymentPlatformId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is Present) {
      writer.name("planSeats")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is Present) {
      writer.name("planTokenRenewalDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planTokenRenewalDate)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
    if (value.teamLogoUrl is Present) {
      writer.name("teamLogoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.teamLogoUrl)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamName)
    }
    if (value.team_invites is Present) {
      writer.name("team_invites")
      Team_invites_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_invites)
    }
    if (value.team_memberships is Present) {
      writer.name("team_memberships")
      Team_membership_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_memberships)
    }
    if (value.team_model_overrides is Present) {
      writer.name("team_model_overrides")
      Team_model_overrides_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_model_overrides)
    }
    if (value.team_plan_histories is Present) {
      writer.name("team_plan_histories")
      Team_plan_history_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_plan_histories)
    }
    if (value.teams_metadata is Present) {
      writer.name("teams_metadata")
      Teams_metadata_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teams_metadata)
    }
  }
}
