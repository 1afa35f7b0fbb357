/*
 * Serializes an aggregate ordering input as the entries of a JSON object, writing one entry for
 * each statistic whose Optional is Present. Every statistic except count is its own input object,
 * so its entry is passed to the matching per-statistic adapter, wrapped with obj() to open and
 * close the nested braces. count is a single ordering value written by Order_by_ResponseAdapter.
 * Entries always appear in the order of the checks, from avg to variance, whatever order the value
 * was built in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_category_aggregate_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * Writes only name/value pairs and not the surrounding braces, which come from the obj() wrapper
 * its callers use.
 */
public object Generated_image_category_aggregate_order_by_InputAdapter : Adapter<Generated_image_category_aggregate_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_category_aggregate_order_by {
    // Reading is refused: error() throws IllegalStateException, so this type can be sent but never
    // decoded.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_category_aggregate_order_by,
  ) {
    // An Absent field is skipped entirely, while Present(null) still writes the name followed by a
    // JSON null through nullable(). The check also ensures present(), which unwraps the Optional,
    // only ever receives a Present value.
    if (value.avg is Optional.Present) {
      writer.name("avg")
      Generated_image_category_avg_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.avg)
    }
    if (value.count is Optional.Present) {
      // count has no obj() wrapper because it is one ordering value rather than a nested object.
      writer.name("count")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
    if (value.max is Optional.Present) {
      writer.name("max")
      Generated_image_category_max_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is Optional.Present) {
      writer.name("min")
      Generated_image_category_min_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev is Optional.Present) {
      writer.name("stddev")
      Generated_image_category_stddev_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is Optional.Present) {
      writer.name("stddev_pop")
      Generated_image_category_stddev_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is Optional.Present) {
      writer.name("stddev_samp")
      Generated_image_category_stddev_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is Optional.Present) {
      writer.name("sum")
      Generated_image_category_sum_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sum)
    }
    if (value.var_pop is Optional.Present) {
      writer.name("var_pop")
      Generated_image_category_var_pop_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is Optional.Present) {
      writer.name("var_samp")
      Generated_image_category_var_samp_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.var_samp)
    }
    if (value.variance is Optional.Present) {
      writer.name("variance")
      Generated_image_category_variance_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.variance)
    }
  }
}
