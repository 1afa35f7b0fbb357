/*
 * Serializes the per-column ordering used under max in Api_keys_aggregate_order_by_InputAdapter
 * into request JSON. Each of the eleven columns maps to an order direction written by
 * Order_by_ResponseAdapter, the same adapter used for count one level up, and is emitted only when
 * Present, in the fixed order of the checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_max_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Api_keys_max_order_by_InputAdapter : Adapter<Api_keys_max_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_max_order_by  {
    // Always throws; this ordering is only ever sent to the server.
    throw Exception("Input type used in output position")
  }

  /**
   * Emits name/value pairs into an object the caller has already begun; e.g. a value with only
   * name and createdAt Present yields createdAt then name, because createdAt is checked first
   * regardless of the argument order used to build the value.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_max_order_by,
  ) {
    // Every column, whatever its data type, takes the same Order_by value, so adding a column
    // means one more copy of this block with its name.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.deletedAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.key is Present) {
      writer.name("key")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present) {
      writer.name("lastUsed")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.lastUsed)
    }
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.serviceType is Present) {
      writer.name("serviceType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present) {
      writer.name("webhookCallbackApiKey")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackApiKey)
    }
    // With every field Absent nothing is written and the caller is left with an empty object.
    if (value.webhookCallbackUrl is Present) {
      writer.name("webhookCallbackUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackUrl)
    }
  }
}
