/*
 * Writes a Teams_order_by input object for an Apollo GraphQL request. toJson checks 38 optional
 * fields in a fixed order. For each field that is Optional.Present, it passes the field's name
 * string to writer.d0 and then sends the value through a chain of ApolloAdapters helpers built
 * around that field's adapter. Twenty-three plain columns use Order_by_ResponseAdapter.
 * creatorUser and the fourteen *_aggregate fields use nested order_by input adapters, which write
 * their own sub-objects. fromJson always throws, so the adapter only works in the writing
 * direction.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Has no fields and keeps no state between calls, so the one object instance serves every value
 * passed to it.
 */
public object Teams_order_by_InputAdapter : a_2<Teams_order_by> {
  /**
   * Each branch runs on its own, so the output depends only on which fields are Present. For
   * example, a value with only createdAt and teamName Present makes exactly two name calls,
   * "createdAt" and then "teamName", in the order the branches appear. A value with every field
   * absent makes no writer calls at all.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_order_by,
  ) {
    // The Optional.Present test decides whether a field contributes anything. A field that is not
    // Present is skipped completely and is not written as a null entry.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is d0_2) {
      writer.d0("billingEmail")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.billingEmail)
    }
    // Aggregate fields add an ApolloAdapters.c layer, called with false, around the nested input
    // adapter, beneath the same b and e layers that plain columns use. A change to the
    // plain-column chain therefore does not reach these branches unless they are edited as well.
    if (value.collection_teams_share_aggregate is d0_2) {
      writer.d0("collection_teams_share_aggregate")
      c_2.e(c_2.b(c_2.c(Collection_teams_share_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_teams_share_aggregate)
    }
    if (value.collections_aggregate is d0_2) {
      // The field is named collections_aggregate, but its adapter is
      // Collection_aggregate_order_by_InputAdapter, in the singular. A search by field name will
      // not find the adapter.
      writer.d0("collections_aggregate")
      c_2.e(c_2.b(c_2.c(Collection_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collections_aggregate)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    // creatorUser is the only field without an aggregate suffix that holds a nested order_by
    // object. Its value goes through Users_order_by_InputAdapter, so how it is written depends on
    // that adapter's fields.
    if (value.creatorUser is d0_2) {
      writer.d0("creatorUser")
      c_2.e(c_2.b(c_2.c(Users_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.creatorUser)
    }
    // creatorUserId, unlike creatorUser just above, is a plain column and uses the same
    // Order_by_ResponseAdapter chain as id or createdAt.
    if (value.creatorUserId is d0_2) {
      writer.d0("creatorUserId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.creatorUserId)
    }
    if (value.custom_models_aggregate is d0_2) {
      writer.d0("custom_models_aggregate")
      c_2.e(c_2.b(c_2.c(Custom_models_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.datasets_aggregate is d0_2) {
      writer.d0("datasets_aggregate")
      c_2.e(c_2.b(c_2.c(Datasets_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.datasets_aggregate)
    }
    if (value.generated_images_aggregate is d0_2) {
      writer.d0("generated_images_aggregate")
      c_2.e(c_2.b(c_2.c(Generated_images_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generated_images_aggregate)
    }
    if (value.generations_aggregate is d0_2) {
      writer.d0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts_aggregate is d0_2) {
      writer.d0("gpt_prompts_aggregate")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.init_images_aggregate is d0_2) {
      writer.d0("init_images_aggregate")
      c_2.e(c_2.b(c_2.c(Init_images_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.init_images_aggregate)
    }
    if (value.isDeleted is d0_2) {
      writer.d0("isDeleted")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.isDeleted)
    }
    if (value.model_asset_texture_generations_aggregate is d0_2) {
      writer.d0("model_asset_texture_generations_aggregate")
      c_2.e(c_2.b(c_2.c(Model_asset_texture_generations_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.model_asset_texture_generations_aggregate)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modifiedAt)
    }
    // id, paidTokens, planCustomTokenRenewalAmount, planSeats, promptTokens, rolloverTokens,
    // streamTokens and subscriptionTokens also appear in Teams_stddev_order_by_InputAdapter, with
    // the same chain. The two adapters write these columns the same way only while both are
    // changed together.
    if (value.paidTokens is d0_2) {
      writer.d0("paidTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is d0_2) {
      writer.d0("paymentPlatformId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is d0_2) {
      writer.d0("paymentPlatformSubscriptionId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is d0_2) {
      writer.d0("plan")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is d0_2) {
      writer.d0("planCustomTokenRenewalAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is d0_2) {
      writer.d0("planSeats")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is d0_2) {
      writer.d0("planSubscribeDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is d0_2) {
      writer.d0("planSubscribeFrequency")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is d0_2) {
      writer.d0("planSubscriptionSource")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is d0_2) {
      writer.d0("planTokenRenewalDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planTokenRenewalDate)
    }
    if (value.promptTokens is d0_2) {
      writer.d0("promptTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is d0_2) {
      writer.d0("rolloverTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is d0_2) {
      writer.d0("streamTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
    if (value.teamLogoUrl is d0_2) {
      writer.d0("teamLogoUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamLogoUrl)
    }
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamName)
    }
    if (value.team_invites_aggregate is d0_2) {
      writer.d0("team_invites_aggregate")
      c_2.e(c_2.b(c_2.c(Team_invites_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_invites_aggregate)
    }
    // The field name is plural, but the adapter is
    // Team_membership_aggregate_order_by_InputAdapter, in the singular. Renaming or searching by
    // field name alone will miss it.
    if (value.team_memberships_aggregate is d0_2) {
      writer.d0("team_memberships_aggregate")
      c_2.e(c_2.b(c_2.c(Team_membership_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_memberships_aggregate)
    }
    if (value.team_model_overrides_aggregate is d0_2) {
      writer.d0("team_model_overrides_aggregate")
      c_2.e(c_2.b(c_2.c(Team_model_overrides_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_model_overrides_aggregate)
    }
    // team_plan_histories_aggregate maps to Team_plan_history_aggregate_order_by_InputAdapter, so
    // the field and the adapter use different stems.
    if (value.team_plan_histories_aggregate is d0_2) {
      writer.d0("team_plan_histories_aggregate")
      c_2.e(c_2.b(c_2.c(Team_plan_history_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_plan_histories_aggregate)
    }
    // This is the last branch, so teams_metadata_aggregate is the last name passed to writer.d0
    // whenever it is Present.
    if (value.teams_metadata_aggregate is d0_2) {
      writer.d0("teams_metadata_aggregate")
      c_2.e(c_2.b(c_2.c(Teams_metadata_aggregate_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.teams_metadata_aggregate)
    }
  }

  /**
   * Kotlin's error() throws IllegalStateException on every call. Reading a Teams_order_by from
   * JSON is not supported anywhere this adapter is used.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_order_by = error("Input type used in output position")

}
