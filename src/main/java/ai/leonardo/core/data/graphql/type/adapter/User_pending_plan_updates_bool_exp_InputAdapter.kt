/*
 * Writes a filter condition over pending plan updates as JSON. Every field is optional and is
 * written only when set, in a fixed order: first the logical combinators _and, _not and _or, then
 * one comparison object per column, then the user relation. The combinators feed nested conditions
 * back into this same adapter, so toJson recurses once for each level of nesting. Other adapters,
 * such as the aggregate count condition, reuse it for their filter fields. An instance with every
 * field absent writes no keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_pending_plan_updates_bool_exp_InputAdapter :
    Adapter<User_pending_plan_updates_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_bool_exp {
    // Conditions are only sent and never received, so there is no decoding path.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_bool_exp,
  ) {
    // _and takes a list of nested conditions, each written by this adapter; for example, two
    // conditions give an array of two objects under _and.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_pending_plan_updates_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not wraps a single nested condition rather than a list.
    if (value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(User_pending_plan_updates_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_pending_plan_updates_bool_exp_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value._or)
    }
    // createdAt, effectiveDate and updatedAt all use Timestamp_comparison_exp_InputAdapter, so a
    // change to that adapter affects all three keys.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.effectiveDate is Present) {
      writer.name("effectiveDate")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.effectiveDate)
    }
    // The from and to pairs share comparison adapters: fromFrequency and toFrequency share one,
    // and fromPlan and toPlan share another.
    if (value.fromFrequency is Present) {
      writer.name("fromFrequency")
      Adapters.present(Adapters.nullable(Adapters.obj(PlanFrequency_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.fromFrequency)
    }
    if (value.fromPlan is Present) {
      writer.name("fromPlan")
      Adapters.present(Adapters.nullable(Adapters.obj(Plan_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.fromPlan)
    }
    // id is compared through the Bigint comparison adapter, while userId further down uses the
    // Uuid one.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Bigint_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      Adapters.present(Adapters.nullable(Adapters.obj(SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is Present) {
      writer.name("subscriptionSourceRef")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.subscriptionSourceRef)
    }
    if (value.toFrequency is Present) {
      writer.name("toFrequency")
      Adapters.present(Adapters.nullable(Adapters.obj(PlanFrequency_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.toFrequency)
    }
    if (value.toPlan is Present) {
      writer.name("toPlan")
      Adapters.present(Adapters.nullable(Adapters.obj(Plan_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.toPlan)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // user nests a whole condition on the related user, which is handed to
    // Users_bool_exp_InputAdapter rather than to a comparison adapter.
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
