/*
 * Serializes a Collection_image_aggregate_order_by input value into JSON for a GraphQL request,
 * with one optional key per aggregate. A key is written only when its field is Present, so an
 * unset field leaves no key at all. A Present field is handed to a composed adapter that writes
 * its payload. Nested payloads go to the per-aggregate order-by adapters in this package, and
 * count alone goes to Order_by_ResponseAdapter. Reading is refused, because the type only travels
 * toward the server.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_aggregate_order_by_InputAdapter : Adapter<Collection_image_aggregate_order_by> {
  /**
   * Writes only name/value pairs and never opens or closes an object itself, so the writer must
   * already be inside a JSON object. Keys come out in the fixed order below, avg through variance,
   * whichever subset is set.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_aggregate_order_by,
  ) {
    // The Present check is what separates unset from explicit null. An Absent field is skipped
    // with no key, while Present(null) still gets its key and reaches the nullable wrapper.
    if (value.avg is Present) {
      writer.name("avg")
      // The nested avg payload is written by Collection_image_avg_order_by_InputAdapter, which
      // applies the same present-only rule to its own fields.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    // Unlike every other key here, count carries a plain ordering value rather than a nested
    // object, so Order_by_ResponseAdapter is used without obj.
    if (value.count is Present) {
      writer.name("count")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Present) {
      writer.name("max")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.name("min")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.name("stddev")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.name("sum")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    // This is the last key written. A new field needs its own Present block placed where its key
    // should appear in the output.
    if (value.variance is Present) {
      writer.name("variance")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_aggregate_order_by = throw IllegalStateException("Input type used in output position")
}
