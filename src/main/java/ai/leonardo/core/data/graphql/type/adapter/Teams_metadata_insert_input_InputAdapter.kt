package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_metadata_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Row for inserting teams metadata. Every column is optional and is written only when its value is
 * a Present.
 */
object Teams_metadata_insert_input_InputAdapter : Adapter<Teams_metadata_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_metadata_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Teams_metadata_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.deprecated is Present) {
      writer.name("deprecated")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deprecated)
    }
    // id and teamId share the NullableDoubleAdapter adapter, and createdAt and deprecated share NullableStringAdapter.
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metadata is Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    // team carries a nested insert object for the related team instead of a scalar column.
    if (value.team is Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
