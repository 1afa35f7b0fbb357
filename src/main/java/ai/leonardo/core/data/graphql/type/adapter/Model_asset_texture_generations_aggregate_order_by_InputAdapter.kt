/*
 * Serializes an aggregate ordering input into a JSON object, one key per aggregate function, so it
 * can be sent as a GraphQL argument. A field is emitted only when it holds Optional.Present, so an
 * Absent field leaves its key out rather than writing null. Each per-function ordering is handed
 * to its own InputAdapter object, while count goes straight to the shared ordering adapter. The
 * object holds no state and works only in the write direction, because reading throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Model_asset_texture_generations_aggregate_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_aggregate_order_by> {
  /**
   * Always throws, because this input type only travels from client to server and is never parsed
   * out of a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Model_asset_texture_generations_aggregate_order_by,
  ) {
    // Each block runs only when its Optional is Present. The field name is passed to the writer
    // just before the value adapter runs, so the two calls must stay together and in this order,
    // or the object would hold a name with no value.
    if (value.avg is Present) {
      writer.d0("avg")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_avg_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.count is Present) {
      // count differs from the other keys: it carries a bare ordering value through
      // Order_by_ResponseAdapter instead of a nested per-column ordering object.
      writer.d0("count")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is Present) {
      writer.d0("max")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_max_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is Present) {
      writer.d0("min")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_min_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is Present) {
      writer.d0("stddev")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_stddev_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Present) {
      writer.d0("stddev_pop")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_stddev_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Present) {
      writer.d0("stddev_samp")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_stddev_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Present) {
      writer.d0("sum")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_sum_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is Present) {
      writer.d0("var_pop")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_var_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Present) {
      writer.d0("var_samp")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_var_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is Present) {
      writer.d0("variance")
      // Keys are written in this fixed order whichever ones are Present, so equal inputs always
      // produce the same JSON.
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_generations_variance_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
