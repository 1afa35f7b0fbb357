package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_obj_rel_insert_input
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Present
import json.JsonReader
import json.JsonWriter

/**
 * Wraps one Collection insert together with an optional conflict rule.
 */
public object Collection_obj_rel_insert_input_InputAdapter :
    Adapter<Collection_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_obj_rel_insert_input {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_obj_rel_insert_input,
  ) {
    // data is required. It has no Present check and no null wrapper, so it is written on every
    // call.
    writer.name("data")
    Adapters.inputAdapter(Collection_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)

    // on_conflict is omitted when absent and is written as null when Present holds null.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")

      Adapters.present(Adapters.nullable(Adapters.inputAdapter(Collection_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
