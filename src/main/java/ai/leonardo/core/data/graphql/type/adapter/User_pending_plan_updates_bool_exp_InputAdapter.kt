package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Filter expression for pending plan updates. Every field is optional, and only Present ones are
 * written.
 */
public object User_pending_plan_updates_bool_exp_InputAdapter :
    Adapter<User_pending_plan_updates_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_bool_exp {
    // Always throws, because filters are only sent.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_bool_exp,
  ) {
    // _and, _or and _not recurse into this same adapter, so nesting depth is bounded only by the
    // value being written. A value that refers back to itself would recurse until the stack
    // overflows.
    if (value._and is Present) {
      writer.name("_and")
      User_pending_plan_updates_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      User_pending_plan_updates_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      User_pending_plan_updates_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    // createdAt, effectiveDate and updatedAt share the timestamp comparison adapter.
    // fromFrequency/toFrequency and fromPlan/toPlan likewise share one adapter per pair.
    if (value.effectiveDate is Present) {
      writer.name("effectiveDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.effectiveDate)
    }
    if (value.fromFrequency is Present) {
      writer.name("fromFrequency")
      PlanFrequency_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.fromFrequency)
    }
    if (value.fromPlan is Present) {
      writer.name("fromPlan")
      Plan_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.fromPlan)
    }
    // id is compared as a bigint while userId uses a uuid comparison, so the two filters are not
    // interchangeable.
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is Present) {
      writer.name("subscriptionSourceRef")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionSourceRef)
    }
    if (value.toFrequency is Present) {
      writer.name("toFrequency")
      PlanFrequency_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.toFrequency)
    }
    if (value.toPlan is Present) {
      writer.name("toPlan")
      Plan_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.toPlan)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // user nests a whole Users_bool_exp, written by its own adapter, rather than a scalar
    // comparison.
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
