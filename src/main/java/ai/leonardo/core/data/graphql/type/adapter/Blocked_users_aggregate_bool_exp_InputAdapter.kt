package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_aggregate_bool_exp
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Aggregate filter with a single optional count clause.
 */
public object Blocked_users_aggregate_bool_exp_InputAdapter :
    Adapter<Blocked_users_aggregate_bool_exp> {
  public override fun `fromJson`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Blocked_users_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun `toJson`(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_aggregate_bool_exp,
  ) {
    // The nested count object is written through its own input adapter. If count is absent,
    // nothing at all is written here.
    if (value.count is Present) {
      writer.name("count")
      Adapters.optional(Adapters.nullable(Adapters.objectAdapter(Blocked_users_aggregate_bool_exp_count_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.count)
    }
  }
}
