package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This adapter only writes. fromJson always throws for this input type.
 */
public object User_details_aggregate_order_by_InputAdapter :
    Adapter<User_details_aggregate_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: User_details_aggregate_order_by) {
    // All eleven fields are optional and are checked one by one in this fixed order. If only count
    // and max are Present, the output holds count then max, whatever order they were set in. If none
    // are, this call writes nothing.
    if (value.avg is Present) {
      writer.name("avg")
      User_details_avg_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.avg) }
    if (value.count is Present) {
      writer.name("count")
      // count goes straight to Order_by_ResponseAdapter. The other fields each go through their
      // own nested order_by input adapter.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.count) }
    if (value.max is Present) {
      writer.name("max")
      User_details_max_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.max) }
    if (value.min is Present) {
      writer.name("min")
      User_details_min_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.min) }
    if (value.stddev is Present) {
      writer.name("stddev")
      User_details_stddev_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev) }
    if (value.stddev_pop is Present) {
      writer.name("stddev_pop")
      User_details_stddev_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_pop) }
    if (value.stddev_samp is Present) {
      writer.name("stddev_samp")
      User_details_stddev_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stddev_samp) }
    if (value.sum is Present) {
      writer.name("sum")
      User_details_sum_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sum) }
    if (value.var_pop is Present) {
      writer.name("var_pop")
      User_details_var_pop_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_pop) }
    if (value.var_samp is Present) {
      writer.name("var_samp")
      User_details_var_samp_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.var_samp) }
    if (value.variance is Present) {
      writer.name("variance")
      User_details_variance_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.variance) }
  }
}
