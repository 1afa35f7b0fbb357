package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a Generations_metadata_bool_exp filter. Reading one always throws, since it is an input
 * type.
 */
object Generations_metadata_bool_exp_InputAdapter : Adapter<Generations_metadata_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_metadata_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_bool_exp,
  ) {
    if(value._and is Present) {
      writer.name("_and")
      // _and and _or wrap this same adapter, so nested filter expressions are written by recursing
      // into toJson. The depth is bounded only by the value passed in.
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if(value._not is Present) {
      writer.name("_not")
      // _not wraps this adapter one level less than _and and _or, so it holds a single nested
      // expression rather than a collection of them.
      this.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if(value._or is Present) {
      writer.name("_or")
      this.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if(value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present() .toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if(value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present() .toJson(writer,
          customScalarAdapters, value.generation)
    }
    if(value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present() .toJson(writer,
          customScalarAdapters, value.generationId)
    }
    // metadata is compared with Jsonb_comparison_exp_InputAdapter, unlike the timestamp and uuid
    // filters built by the helpers above.
    if(value.metadata is Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.metadata)
    }
  }
}
