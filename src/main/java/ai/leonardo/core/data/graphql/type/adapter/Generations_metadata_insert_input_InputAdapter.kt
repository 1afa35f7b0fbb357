package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes one metadata insert row. As with the other inputs, reading one always throws, and only
 * Present fields are sent.
 */
object Generations_metadata_insert_input_InputAdapter : Adapter<Generations_metadata_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_insert_input,
  ) {
    if(value.createdAt is Present) {
      writer.name("createdAt")
      // createdAt and generationId share the NullableStringAdapter wrapping and metadata uses NullableAnyAdapter, so each key
      // keeps its own encoding.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if(value.generation is Present) {
      writer.name("generation")
      // generation nests a whole Generations_obj_rel_insert_input inside this object instead of a
      // plain value.
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation)
    }
    if(value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if(value.metadata is Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
