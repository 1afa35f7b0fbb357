/*
 * Serializes a Generated_image_variation_unzoom_aggregate_order_by value to JSON through the
 * Apollo Adapter interface, and rejects any attempt to read one. toJson visits eleven fields in a
 * fixed order. For each field held as Optional.Present, it calls writer.d0 with the field name and
 * passes the value to an adapter chain built from ApolloAdapters. Ten of the fields delegate to
 * the matching per-aggregate order_by input adapter in this package, whose own toJson writes the
 * nested part. count instead hands Order_by_ResponseAdapter straight to c_2.b.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Holds no fields, so the output depends only on the arguments passed to toJson.
 */
object Generated_image_variation_unzoom_aggregate_order_by_InputAdapter : a_2<Generated_image_variation_unzoom_aggregate_order_by> {
  /**
   * Always throws IllegalStateException, because the type is only written as input; a
   * response-parsing chain that reaches this adapter fails at once instead of returning a partial
   * value.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_unzoom_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_unzoom_aggregate_order_by,
  ) {
    // An Optional.Absent field fails this check and gets no key at all. For example, a value with
    // only avg and sum present writes just the avg and sum entries, in that order, whatever order
    // they were set in.
    if (value.avg is d0_2) {
      writer.d0("avg")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_avg_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.avg)
    }

    // count skips the c_2.c layer that its neighbours use and passes Order_by_ResponseAdapter
    // directly to c_2.b.
    if (value.count is d0_2) {
      writer.d0("count")

      c_2.e(
          c_2.b(
              Order_by_ResponseAdapter
          )
      ).x(writer, customScalarAdapters, value.count)
    }

    if (value.max is d0_2) {
      writer.d0("max")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_max_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.max)
    }

    if (value.min is d0_2) {
      writer.d0("min")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_min_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.min)
    }

    if (value.stddev is d0_2) {
      writer.d0("stddev")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_stddev_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.stddev)
    }

    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_stddev_pop_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.stddev_pop)
    }

    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_stddev_samp_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.stddev_samp)
    }

    if (value.sum is d0_2) {
      writer.d0("sum")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_sum_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.sum)
    }

    if (value.var_pop is d0_2) {
      writer.d0("var_pop")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_var_pop_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.var_pop)
    }

    if (value.var_samp is d0_2) {
      writer.d0("var_samp")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_var_samp_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.var_samp)
    }

    // variance is the last key written; toJson emits only the fields it names, so a new aggregate
    // field needs its own block, placed where its key should appear.
    if (value.variance is d0_2) {
      writer.d0("variance")

      c_2.e(
          c_2.b(
              c_2.c(Generated_image_variation_unzoom_variance_order_by_InputAdapter, false)
          )
      ).x(writer, customScalarAdapters, value.variance)
    }
  }
}
