/*
 * Writes a min-ordering input as JSON name/value pairs, field for field like the max variant. Its
 * eight properties each hold an optional Order_by, sent through the Order_by_ResponseAdapter
 * inside present and nullable wrappers. Parsing is rejected, and the object brackets are not
 * written here, so they must come from the caller.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Reports_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Present

public object Reports_min_order_by_InputAdapter : Adapter<Reports_min_order_by> {
  /**
   * Reading this type always throws IllegalStateException, so this adapter must never be used
   * where a response field is decoded.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_min_order_by,
  ) {
    // Each block runs only for a Present Optional. For example, with createdAt and userId Present
    // and the other six Absent, exactly two keys are written, createdAt before userId.
    if (value.createdAt is Optional.Present<Order_by?>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    // The name call must come before the value call, since each value inside a JSON object needs
    // its key first.
    if (value.id is Optional.Present<Order_by?>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.reportReason is Optional.Present<Order_by?>) {
      writer.name("reportReason")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.reportReason)
    }

    if (value.reportedCustomModelId is Optional.Present<Order_by?>) {
      writer.name("reportedCustomModelId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.reportedCustomModelId)
    }

    if (value.reportedGenerationId is Optional.Present<Order_by?>) {
      writer.name("reportedGenerationId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.reportedGenerationId)
    }

    if (value.reportedUserId is Optional.Present<Order_by?>) {
      writer.name("reportedUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.reportedUserId)
    }

    if (value.updatedAt is Optional.Present<Order_by?>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }

    if (value.userId is Optional.Present<Order_by?>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }
}
