package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes ordering by api_keys aggregates. It is write-only, so reading one back always throws.
 */
public object Api_keys_aggregate_order_by_InputAdapter : Adapter<Api_keys_aggregate_order_by> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_aggregate_order_by  {
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_aggregate_order_by,
  ) {
    // An Absent field is left out entirely. A Present null is written as an explicit JSON null.
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      // max and min are nested objects, while count is a single order value.
      Api_keys_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Api_keys_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
