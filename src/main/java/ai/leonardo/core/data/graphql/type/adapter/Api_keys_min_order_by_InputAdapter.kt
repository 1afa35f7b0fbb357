/*
 * Serializes an Api_keys_min_order_by value into the fields of a JSON object for a GraphQL
 * request, and refuses to read one back. Each of the eleven optional fields is checked in turn.
 * Only fields wrapped in Present are written, each as a key followed by an Order_by value that
 * Order_by_ResponseAdapter encodes inside the nullable and present wrappers. Keys always come out
 * in the fixed order of the checks.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_min_order_by
import ai.leonardo.core.data.graphql.type.Order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_min_order_by_InputAdapter : Adapter<Api_keys_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_min_order_by {
    // The type can only be written, so any attempt to decode it stops at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject, so the caller must already
   * have opened a JSON object and must close it afterwards. A value with every field absent adds
   * no pairs at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_min_order_by,
  ) {
    // An absent field emits neither key nor value. Present(null) still passes this check, so its
    // key is written and the null is handed to the nullable wrapper.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      // writer.name must run before this call so that the value lands under the key just written.
      // The same wrapper chain is built again for every field.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.deletedAt is Present<*>) {
      writer.name("deletedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.deletedAt)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.key is Present<*>) {
      writer.name("key")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present<*>) {
      writer.name("lastUsed")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.lastUsed)
    }
    if (value.name is Present<*>) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.serviceType is Present<*>) {
      writer.name("serviceType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present<*>) {
      writer.name("webhookCallbackApiKey")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackApiKey)
    }
    if (value.webhookCallbackUrl is Present<*>) {
      writer.name("webhookCallbackUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackUrl)
    }
  }
}
