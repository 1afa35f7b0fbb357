package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Orders the max aggregate by createdAt, deprecated, id and teamId. Each is an Order_by written
 * only when it is a Present. No field is required, so a value with none set writes nothing.
 */
object Teams_metadata_max_order_by_InputAdapter : Adapter<Teams_metadata_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_max_order_by,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.deprecated is Present) {
      writer.name("deprecated")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.deprecated)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
