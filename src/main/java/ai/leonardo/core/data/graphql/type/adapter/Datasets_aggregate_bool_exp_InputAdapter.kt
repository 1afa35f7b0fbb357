package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Datasets_aggregate_bool_exp
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Serializes a Datasets_aggregate_bool_exp for a request. Reading one back is rejected, because
 * this type is only sent, never received.
 */
public object Datasets_aggregate_bool_exp_InputAdapter : Adapter<Datasets_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_bool_exp {
    throw ExpressionHelpers.readError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_bool_exp,
  ) {
    // An unset count produces no key at all rather than a null entry.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Datasets_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
