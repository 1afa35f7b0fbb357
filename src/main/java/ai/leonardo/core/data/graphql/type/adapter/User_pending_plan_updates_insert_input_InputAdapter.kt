package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_insert_input
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Serializes this insert input for sending only. Nothing in this adapter can read one back.
 */
object User_pending_plan_updates_insert_input_InputAdapter : Adapter<User_pending_plan_updates_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_insert_input {
    // Reading this type always fails with "Input type used in output position", so this adapter
    // must not be used where a response is parsed.
    throw j_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_insert_input,
  ) {
    // Each field gets a key only when its value is a Present. Any other value leaves the key out of
    // the object entirely.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.effectiveDate is Present) {
      writer.name("effectiveDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.effectiveDate)
    }
    if (value.fromFrequency is Present) {
      writer.name("fromFrequency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fromFrequency)
    }
    if (value.fromPlan is Present) {
      writer.name("fromPlan")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fromPlan)
    }
    // Unlike the other scalar fields, id is written through NullableDoubleAdapter rather than NullableStringAdapter.
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionSource)
    }
    if (value.subscriptionSourceRef is Present) {
      writer.name("subscriptionSourceRef")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionSourceRef)
    }
    if (value.toFrequency is Present) {
      writer.name("toFrequency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.toFrequency)
    }
    if (value.toPlan is Present) {
      writer.name("toPlan")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.toPlan)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // The nested user object goes through Users_obj_rel_insert_input_InputAdapter instead of a
    // scalar adapter.
    if (value.user is Present) {
      writer.name("user")
      b2.a_2.u(Users_obj_rel_insert_input_InputAdapter,
          false).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
