package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_on_conflict
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Present
import json.JsonReader
import json.JsonWriter

public object Collection_on_conflict_InputAdapter : Adapter<Collection_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_on_conflict {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_on_conflict,
  ) {
    // constraint is required, so it is always written, ahead of the optional keys.
    writer.name("constraint")
    Collection_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Present<*>) {
      writer.name("update_columns")

      // update_columns has no nullable layer, unlike where. A Present list is written element by
      // element through the column adapter.
      Adapters.present(Adapters.list(Collection_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    // where nests a full Collection_bool_exp, and the key is left out when absent.
    if (value.where is Present<*>) {
      writer.name("where")

      Adapters.present(Adapters.nullable(Adapters.inputAdapter(Collection_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
