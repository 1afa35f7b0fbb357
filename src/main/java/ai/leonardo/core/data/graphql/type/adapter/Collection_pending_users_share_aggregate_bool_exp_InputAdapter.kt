package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_aggregate_bool_exp
import graphql.Adapter
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.Present
import json.JsonReader
import json.JsonWriter

/**
 * Holds a single optional count condition. When count is absent, no keys are written for this
 * object.
 */
public object Collection_pending_users_share_aggregate_bool_exp_InputAdapter :
    Adapter<Collection_pending_users_share_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_aggregate_bool_exp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters,
        "customScalarAdapters", "Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_aggregate_bool_exp,
  ) {
    // count delegates to its own input adapter, which then writes the count condition's fields.
    if (value.count is Present<*>) {
      writer.name("count")

      Adapters.present(Adapters.nullable(Adapters.inputAdapter(Collection_pending_users_share_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
