package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only adapter for the max ordering of model assets. Each column key is written only when
 * its field is set, always in this order.
 */
object Model_assets_max_order_by_InputAdapter : Adapter<Model_assets_max_order_by> {
  /**
   * Always throws IllegalStateException, because this type is only serialized and never read from
   * a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_max_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_max_order_by,
  ) {
    // A field that is not a Present is skipped entirely, so its key never appears in the output.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.meshUrl is Present) {
      writer.name("meshUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.meshUrl)
    }
    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.thumbnailUrl)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
