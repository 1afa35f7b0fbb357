/*
 * Serializes the max-aggregate ordering input into the fields of a JSON object that the caller has
 * already opened, and refuses to deserialize it. toJson visits seven columns in a fixed order and
 * writes a key only when that column's Optional is Present, so an Absent column leaves no trace in
 * the output. Nothing here begins or ends an object, so the braces have to come from an outer
 * wrapper such as obj().
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Datasets_max_order_by_InputAdapter : Adapter<Datasets_max_order_by> {
  /**
   * Reading always throws, so this adapter can only be used to send values, never to parse a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_max_order_by = throw Exception("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_max_order_by,
  ) {
    // An Absent value skips the key. Present(null) still writes "createdAt": null through the
    // nullable() layer, and present() unwraps the Optional before Order_by_ResponseAdapter encodes
    // the value.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }

    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }

    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }

    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }

    // userId is written last. For example, if only id and userId are Present, the output has the
    // keys id and then userId, in the order of these checks.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
