/*
 * Serializes an ordering specification for aggregated report rows into GraphQL variable JSON,
 * writing up to three keys: count as an ordering enum value, and max and min as nested ordering
 * objects. A field is written only when it is Optional.Present, so an absent field leaves its key
 * out entirely, while Present(null) writes an explicit JSON null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reports_aggregate_order_by_InputAdapter : Adapter<Reports_aggregate_order_by> {
  /**
   * Always throws, because this type is only ever sent as input and is never read back from a
   * response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_aggregate_order_by = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_aggregate_order_by,
  ) {
    if (value.count is Present) {
      writer.name("count")
      Order_by_ResponseAdapter.nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      // obj wraps the nested adapter so that its key-value pairs are enclosed in their own JSON
      // object under the max key.
      Reports_max_order_by_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Reports_min_order_by_InputAdapter.obj(false)
          .nullable()
          .present()
          .toJson(writer,
          customScalarAdapters, value.min)
    }
  }
}
