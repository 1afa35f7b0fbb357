package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Datasets_avg_order_by
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Average ordering for datasets. teamId is its only field, so an unset teamId means nothing is
 * written.
 */
public object Datasets_avg_order_by_InputAdapter : Adapter<Datasets_avg_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_avg_order_by {
    throw ExpressionHelpers.readError(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_avg_order_by,
  ) {
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
