package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only: fromJson always throws. The columns and calls here match the min adapter exactly, so
 * add or change columns in both together.
 */
public object Blocked_users_max_order_by_InputAdapter : Adapter<Blocked_users_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocked_users_max_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_max_order_by,
  ) {
    // Every column goes through the same Order_by_ResponseAdapter wrapping; a value that is not a
    // Present emits no key for that column.
    if (value.blockedById is Present) {
      writer.name("blockedById")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is Present) {
      writer.name("blockingDetails")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.blockingDetails)
    }
    if (value.blockingId is Present) {
      writer.name("blockingId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
  }
}
