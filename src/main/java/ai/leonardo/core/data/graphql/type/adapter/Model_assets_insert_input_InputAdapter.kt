package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Every field is optional, so a value with nothing set writes no fields at all.
 */
object Model_assets_insert_input_InputAdapter : Adapter<Model_assets_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt, id, updatedAt and userId go through the same scalar adapter as the text
      // columns.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.meshUrl is Present) {
      writer.name("meshUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.meshUrl)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Model_asset_texture_generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.team is Present) {
      // team and user take nested insert inputs for the related rows rather than key values.
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      // teamId alone uses NullableDoubleAdapter, unlike the other scalar columns.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailUrl is Present) {
      writer.name("thumbnailUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
