package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers

import ai.leonardo.core.data.graphql.type.Loras_arr_rel_insert_input

import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters

import vn.JsonReader
import vn.JsonWriter

/**
 * Writes a nested insert for a relation. data is required and always written, while on_conflict is
 * added only when Present.
 */
public object Loras_arr_rel_insert_input_InputAdapter : Adapter<Loras_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_arr_rel_insert_input,
  ) {
    writer.d0("data")
    Adapters.a(Adapters.c(Loras_insert_input_InputAdapter, false)).r(writer,
        customScalarAdapters, value.data)

    // An absent on_conflict leaves the key out entirely rather than writing a null.
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Loras_on_conflict_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.on_conflict as Present<*>)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_arr_rel_insert_input {
    // Always throws, because input types are never parsed.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }
}
