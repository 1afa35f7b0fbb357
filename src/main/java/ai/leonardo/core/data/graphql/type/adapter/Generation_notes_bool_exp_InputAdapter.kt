package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_notes_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a filter expression for generation notes. It is input only, so it can be serialized but
 * never read back.
 */
public object Generation_notes_bool_exp_InputAdapter : Adapter<Generation_notes_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_notes_bool_exp {
    // Always throws, because this type only goes out in a request and reading one from a response
    // is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_notes_bool_exp,
  ) {
    // Each field is written only when it is a Present; any other value leaves out both key and value.
    // The key must be written before its value.
    if (value._and is Present) {
      writer.name("_and")
      // Nests this same adapter, so filters can recurse to any depth through _and, _or and _not.
      Generation_notes_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // Unlike _and and _or, there is no StringAdapter wrapping here.
      Generation_notes_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generation_notes_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.failureReason is Present) {
      writer.name("failureReason")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.failureReason)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.notePayload is Present) {
      writer.name("notePayload")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.notePayload)
    }
    if (value.noteType is Present) {
      writer.name("noteType")
      GENERATION_NOTE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.noteType)
    }
  }
}
