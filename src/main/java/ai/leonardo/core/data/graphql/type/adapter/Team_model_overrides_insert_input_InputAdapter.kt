package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// @formatter:off
internal object Team_model_overrides_insert_input_InputAdapter : Adapter<Team_model_overrides_insert_input> {
  /**
   * Decoding always throws. This input type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_insert_input =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_model_overrides_insert_input,
  ) {
    // Only fields that were explicitly set are written.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt, modelIdentifier and updatedByUserId share the NullableStringAdapter adapter, and id and teamId
      // share NullableDoubleAdapter. Fields in the same group are encoded alike.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isEnabled is Present) {
      writer.name("isEnabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isEnabled)
    }
    if (value.modelIdentifier is Present) {
      writer.name("modelIdentifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelIdentifier)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and updatedByUser are written as nested relation inserts through their own adapters,
      // not as scalar values.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedByUser is Present) {
      writer.name("updatedByUser")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedByUser)
    }
    if (value.updatedByUserId is Present) {
      writer.name("updatedByUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedByUserId)
    }
  }
}
