package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a Teams_order_by as a JSON object with one key for each field that is set. Every field is
 * optional, so an input with no Present field produces an empty object.
 */
public object Teams_order_by_InputAdapter : Adapter<Teams_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_order_by,
  ) {
    // Every field follows the same pattern: skip it unless it is a Present, then write the literal
    // key, then the value. Keys are sent exactly as spelled in these strings. Renaming a Kotlin
    // property does not change the wire name, but a typo here does change the request.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is Present) {
      writer.name("billingEmail")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.billingEmail)
    }
    // Fields ending in _aggregate hold a nested order-by object. They are written through that
    // object's own input adapter instead of Order_by_ResponseAdapter, so each nested level emits
    // only its own set fields.
    if (value.collection_teams_share_aggregate is Present) {
      writer.name("collection_teams_share_aggregate")
      Collection_teams_share_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collection_teams_share_aggregate)
    }
    if (value.collections_aggregate is Present) {
      writer.name("collections_aggregate")
      Collection_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.collections_aggregate)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    // creatorUser is a nested Users_order_by object, while creatorUserId next to it is a plain
    // Order_by value. The two are separate keys and can be set independently.
    if (value.creatorUser is Present) {
      writer.name("creatorUser")
      Users_order_by_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.creatorUser)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.creatorUserId)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Custom_models_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.datasets_aggregate is Present) {
      writer.name("datasets_aggregate")
      Datasets_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.datasets_aggregate)
    }
    if (value.generated_images_aggregate is Present) {
      writer.name("generated_images_aggregate")
      Generated_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts_aggregate is Present) {
      writer.name("gpt_prompts_aggregate")
      Gpt_prompts_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    // Checks run in case-sensitive name order, for example "id" before "init_images_aggregate"
    // before "isDeleted", and keys are emitted in that order. Insert new fields in sequence to
    // keep the output order predictable.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.init_images_aggregate is Present) {
      writer.name("init_images_aggregate")
      Init_images_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_images_aggregate)
    }
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.isDeleted)
    }
    if (value.model_asset_texture_generations_aggregate is Present) {
      writer.name("model_asset_texture_generations_aggregate")
      Model_asset_texture_generations_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.model_asset_texture_generations_aggregate)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.modifiedAt)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is Present) {
      writer.name("paymentPlatformId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is Present) {
      writer.name("planSeats")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is Present) {
      writer.name("planTokenRenewalDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planTokenRenewalDate)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
    if (value.teamLogoUrl is Present) {
      writer.name("teamLogoUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamLogoUrl)
    }
    // teamName comes before team_invites_aggregate because 'N' sorts before '_' in this ordering.
    if (value.teamName is Present) {
      writer.name("teamName")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamName)
    }
    if (value.team_invites_aggregate is Present) {
      writer.name("team_invites_aggregate")
      Team_invites_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_invites_aggregate)
    }
    if (value.team_memberships_aggregate is Present) {
      writer.name("team_memberships_aggregate")
      Team_membership_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_memberships_aggregate)
    }
    if (value.team_model_overrides_aggregate is Present) {
      writer.name("team_model_overrides_aggregate")
      Team_model_overrides_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_model_overrides_aggregate)
    }
    if (value.team_plan_histories_aggregate is Present) {
      writer.name("team_plan_histories_aggregate")
      Team_plan_history_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team_plan_histories_aggregate)
    }
    if (value.teams_metadata_aggregate is Present) {
      writer.name("teams_metadata_aggregate")
      Teams_metadata_aggregate_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teams_metadata_aggregate)
    }
  }

  /**
   * Always throws IllegalStateException; Teams_order_by is only ever sent as input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_order_by = error("Input type used in output position")

}
