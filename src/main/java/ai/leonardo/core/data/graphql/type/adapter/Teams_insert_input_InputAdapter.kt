/*
 * Serializes a Teams_insert_input value for an Apollo GraphQL request, as an Adapter that writes
 * but never reads. toJson checks each optional property in turn. For every property held as
 * Optional.Present, it passes the key string to writer.d0 and then hands the value to an adapter
 * chain chosen for that property's type. Relation properties delegate to other *_InputAdapter
 * objects in this package, so one call can walk a whole tree of nested insert data. Absent
 * properties leave no trace in the output, and keys come out in the fixed order of the checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Holds no fields, so one instance serves every call without setup or shared state.
 */
public object Teams_insert_input_InputAdapter : a_2<Teams_insert_input> {
  /**
   * Reading is never supported: Kotlin's error throws IllegalStateException with this message, so
   * this adapter must only be given values to write, never a response to parse.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_insert_input = error("Input type used in output position")

  /**
   * No beginObject or endObject call appears here, so whoever calls toJson must open and close the
   * enclosing object. Suppose only teamName and planSeats are Present. Then exactly two keys are
   * written, planSeats first and teamName second, because output follows the order of the
   * if-blocks and not the order in which values were set. If every property is Absent, nothing is
   * written.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Teams_insert_input) {
    // Only the wrapper type is tested, not the value inside. A Present holding null still reaches
    // the adapter chain, while Absent drops the key entirely, so omission and explicit null stay
    // distinct.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // Scalar properties share inner adapters by type. c_2.f serves most text and date-like
      // properties. c_2.h serves paidTokens, planCustomTokenRenewalAmount, planSeats and the four
      // *Tokens properties. c_2.g is used only for id, c_2.i only for isDeleted and c_2.j only for
      // plan, so editing one property's line does not touch the others.
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is d0_2) {
      writer.d0("billingEmail")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.billingEmail)
    }
    if (value.collection_teams_share is d0_2) {
      writer.d0("collection_teams_share")
      // Array-relation properties such as this one pass a nested
      // *_arr_rel_insert_input_InputAdapter with false into c_2.c, then wrap it in c_2.b and
      // c_2.e. The nested adapter's own toJson decides which of its keys appear.
      c_2.e(c_2.b(c_2.c(Collection_teams_share_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collection_teams_share)
    }
    if (value.collections is d0_2) {
      writer.d0("collections")
      c_2.e(c_2.b(c_2.c(Collection_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.collections)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorUser is d0_2) {
      writer.d0("creatorUser")
      // creatorUser alone is built with Apollo's own helpers. present() unwraps the
      // Optional.Present, nullable() lets a null inside be written as JSON null, and obj(false)
      // writes the nested object through Users_obj_rel_insert_input_InputAdapter, including that
      // object's begin and end.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.creatorUser)
    }
    if (value.creatorUserId is d0_2) {
      writer.d0("creatorUserId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.creatorUserId)
    }
    if (value.custom_models is d0_2) {
      writer.d0("custom_models")
      c_2.e(c_2.b(c_2.c(Custom_models_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.custom_models)
    }
    if (value.datasets is d0_2) {
      writer.d0("datasets")
      c_2.e(c_2.b(c_2.c(Datasets_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.datasets)
    }
    if (value.generated_images is d0_2) {
      writer.d0("generated_images")
      c_2.e(c_2.b(c_2.c(Generated_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generated_images)
    }
    if (value.generations is d0_2) {
      writer.d0("generations")
      c_2.e(c_2.b(c_2.c(Generations_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.generations)
    }
    if (value.gpt_prompts is d0_2) {
      writer.d0("gpt_prompts")
      c_2.e(c_2.b(c_2.c(Gpt_prompts_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.gpt_prompts)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.init_images is d0_2) {
      writer.d0("init_images")
      c_2.e(c_2.b(c_2.c(Init_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.init_images)
    }
    if (value.isDeleted is d0_2) {
      writer.d0("isDeleted")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.isDeleted)
    }
    if (value.model_asset_texture_generations is d0_2) {
      writer.d0("model_asset_texture_generations")
      c_2.e(c_2.b(c_2.c(Model_asset_texture_generations_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.modifiedAt)
    }
    if (value.paidTokens is d0_2) {
      writer.d0("paidTokens")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is d0_2) {
      writer.d0("paymentPlatformId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is d0_2) {
      writer.d0("paymentPlatformSubscriptionId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.paymentPlatformSubscriptionId)
    }
    if (value.plan is d0_2) {
      writer.d0("plan")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is d0_2) {
      writer.d0("planCustomTokenRenewalAmount")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is d0_2) {
      writer.d0("planSeats")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is d0_2) {
      writer.d0("planSubscribeDate")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is d0_2) {
      writer.d0("planSubscribeFrequency")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is d0_2) {
      writer.d0("planSubscriptionSource")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is d0_2) {
      writer.d0("planTokenRenewalDate")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.planTokenRenewalDate)
    }
    if (value.promptTokens is d0_2) {
      writer.d0("promptTokens")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is d0_2) {
      writer.d0("rolloverTokens")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is d0_2) {
      writer.d0("streamTokens")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
    if (value.teamLogoUrl is d0_2) {
      writer.d0("teamLogoUrl")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.teamLogoUrl)
    }
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.teamName)
    }
    if (value.team_invites is d0_2) {
      writer.d0("team_invites")
      c_2.e(c_2.b(c_2.c(Team_invites_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_invites)
    }
    if (value.team_memberships is d0_2) {
      writer.d0("team_memberships")
      c_2.e(c_2.b(c_2.c(Team_membership_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_memberships)
    }
    if (value.team_model_overrides is d0_2) {
      writer.d0("team_model_overrides")
      c_2.e(c_2.b(c_2.c(Team_model_overrides_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_model_overrides)
    }
    if (value.team_plan_histories is d0_2) {
      writer.d0("team_plan_histories")
      c_2.e(c_2.b(c_2.c(Team_plan_history_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.team_plan_histories)
    }
    // Each property needs its own if-block in this pattern. A property with no block is silently
    // dropped from the request even when it is Present.
    if (value.teams_metadata is d0_2) {
      writer.d0("teams_metadata")
      c_2.e(c_2.b(c_2.c(Teams_metadata_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.teams_metadata)
    }
  }
}
