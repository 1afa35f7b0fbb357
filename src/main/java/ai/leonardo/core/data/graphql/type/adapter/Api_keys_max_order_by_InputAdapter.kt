package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the max field of the aggregate ordering. It picks a sort direction for
 * each api_keys column.
 */
public object Api_keys_max_order_by_InputAdapter : Adapter<Api_keys_max_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_max_order_by  {
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_max_order_by,
  ) {
    // Every column uses the same Order_by adapter, so each value is one order value. A Present
    // null writes null.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.deletedAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.key is Present) {
      writer.name("key")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present) {
      writer.name("lastUsed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.lastUsed)
    }
    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.serviceType is Present) {
      writer.name("serviceType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present) {
      writer.name("type")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present) {
      writer.name("webhookCallbackApiKey")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.webhookCallbackApiKey)
    }
    // When every field is Absent nothing is written here, so the surrounding object opened by the
    // caller stays empty.
    if (value.webhookCallbackUrl is Present) {
      writer.name("webhookCallbackUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.webhookCallbackUrl)
    }
  }
}
