package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

// @formatter:off
internal object Team_model_overrides_max_order_by_InputAdapter : Adapter<Team_model_overrides_max_order_by> {
  /**
   * Decoding always throws. This ordering type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_max_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_max_order_by,
  ) {
    // Only fields that were explicitly set are written.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Every column here goes through the same Order_by_ResponseAdapter chain. A column that is
      // not a Present is left out of the object entirely.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.modelIdentifier is Present) {
      writer.name("modelIdentifier")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUserId is Present) {
      writer.name("updatedByUserId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
