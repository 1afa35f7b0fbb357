/*
 * Writes the ordering spec for a min aggregate over user-state rows, with the same six columns and
 * the same skip-if-Absent rule as the max variant; it reads nothing back, because fromJson always
 * throws. Columns are emitted in the order createdAt, id, stateSchemaVersion, stateType,
 * updatedAt, userId. Each direction passes through the nullable and present wrappers before the
 * order-by enum adapter writes it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_state_min_order_by_InputAdapter : Adapter<User_state_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_min_order_by {
    throw
        IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_min_order_by,
  ) {
    // For example, a value with only createdAt = Present(x) and the rest Absent yields a single
    // pair: "createdAt" followed by the raw string of x.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.stateSchemaVersion is Present) {
      writer.name("stateSchemaVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stateSchemaVersion)
    }
    if (value.stateType is Present) {
      writer.name("stateType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.stateType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
