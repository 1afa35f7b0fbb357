package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_min_order_by
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Mirrors the max variant field for field. Each present column is written with an Order_by value.
 */
object User_pending_plan_updates_min_order_by_InputAdapter :
    Adapter<User_pending_plan_updates_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_min_order_by {
    // Always throws, because this type is send-only and has no reading path.
    throw j_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_min_order_by,
  ) {
    // Columns that are not Present produce no key at all. The output holds only the columns actually
    // set, in the order of these checks.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.effectiveDate is Present) {
      writer.name("effectiveDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.effectiveDate)
    }
    if (value.fromFrequency is Present) {
      writer.name("fromFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fromFrequency)
    }
    if (value.fromPlan is Present) {
      writer.name("fromPlan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.fromPlan)
    }
    // id is serialized the same way as the other columns, through Order_by_ResponseAdapter.
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is Present) {
      writer.name("subscriptionSourceRef")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionSourceRef)
    }
    if (value.toFrequency is Present) {
      writer.name("toFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.toFrequency)
    }
    if (value.toPlan is Present) {
      writer.name("toPlan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.toPlan)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
