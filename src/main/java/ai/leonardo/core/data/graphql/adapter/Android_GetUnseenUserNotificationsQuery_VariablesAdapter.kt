package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonWriter

object Android_GetUnseenUserNotificationsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: Android_GetUnseenUserNotificationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Absent variables are left out of the JSON entirely. A Present value is written, and
    // Present(null) writes an explicit null.
    if (value.limit is Present) {
      writer.name("limit")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
    }

    // The same rule applies to offset, independently of whether limit was written.
    if (value.offset is Present) {
      writer.name("offset")
      Adapters.optional(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
